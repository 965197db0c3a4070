package unnamed;

/**
 * PathFillType: nonZero.
 */
public final class lz2 {
    public static final int nonZero = 0;
}
