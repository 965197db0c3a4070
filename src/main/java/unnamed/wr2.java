package unnamed;

/** TextLayoutResultProxy: the layout a. */
public final class wr2 {
    public final vr2 a;

    public wr2(vr2 a) {
        this.a = a;
    }
}
