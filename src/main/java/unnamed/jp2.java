package unnamed;

/** TextDecoration: a is the mask (1 underline, 2 line-through); b is None. */
public final class jp2 {
    public static final jp2 b = new jp2(0);
    public final int a;

    public jp2(int a) {
        this.a = a;
    }
}
