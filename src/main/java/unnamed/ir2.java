package unnamed;

/** A TextForegroundStyle value; a is Unspecified (colour 16, no brush). */
public final class ir2 implements jr2 {
    public static final ir2 a = new ir2(16L, null);
    public final long e;
    public final kl f;

    public ir2(long e, kl f) {
        this.e = e;
        this.f = f;
    }

    public final kl c() {
        return f;
    }

    public final float a() {
        return ((e >>> 56) & 0xff) / 255.0f;
    }

    public final long b() {
        return e;
    }
}
