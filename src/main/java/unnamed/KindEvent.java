package unnamed;

/** An event whose kind says what happened (27: a recomposer frame has been applied). */
public final class KindEvent {
    public final int kind;

    public KindEvent(int kind) {
        this.kind = kind;
    }
}
