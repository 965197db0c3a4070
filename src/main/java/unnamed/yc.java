package unnamed;

/** DrawContext: size a (r), canvas b (l), and the transform g (a d13 whose g is this context). */
public final class yc {
    public long a;
    public pp b;
    public final Object g;

    public yc() {
        d13 transform = new d13((byte) 1);
        transform.g = this;
        g = transform;
    }

    public final long r() {
        return a;
    }

    public final pp l() {
        return b;
    }
}
