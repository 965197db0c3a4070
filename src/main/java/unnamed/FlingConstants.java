/*
 * Holds a deceleration exponent, computed once from two logarithms when the class loads.
 */
package unnamed;

public final class FlingConstants {
    /** ln(0.78) / ln(0.9), about 2.358. */
    public static final float decelerationRate = (float) (Math.log(0.78d) / Math.log(0.9d));
}
