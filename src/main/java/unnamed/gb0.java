package unnamed;

/** An event whose kind says what happened (27: a recomposer frame has been applied). */
public final class gb0 {
    public final int kind;

    public gb0(int kind) {
        this.kind = kind;
    }
}
