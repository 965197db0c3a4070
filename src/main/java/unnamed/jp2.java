package unnamed;

/** TextDecoration: mask is the mask (1 underline, 2 line-through). */
public final class jp2 {
    public static final jp2 None = new jp2(0);
    public final int mask;

    public jp2(int mask) {
        this.mask = mask;
    }
}
