package unnamed;

/**
 * PathFillType: a NonZero.
 */
public final class lz2 {
    public static final int a = 0;
}
