/*
 * The non-zero winding fill rule, encoded as the integer 0.
 */
package unnamed;

/**
 * PathFillType: nonZero.
 */
public final class PathFillType {
    public static final int nonZero = 0;
}
