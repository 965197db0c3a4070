package unnamed;

/** Shadow: colour a, offset b (packed floats), blur radius c; d is None. */
public final class bf2 {
    public static final bf2 d = new bf2(0L, 0L, 0.0f);
    public final long a;
    public final long b;
    public final float c;

    public bf2(long a, long b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
