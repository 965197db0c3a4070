/*
 * Holds four packed colours as one set of defaults.
 */
package unnamed;

/** A default set of four packed colours. */
public final class ColorDefaults {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorDefaults(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The mask is not read: all four colours are kept as passed, and none is replaced by a
     * default.
     */
    public static ColorDefaults of(long first, long second, long third, long fourth, int mask) {
        return new ColorDefaults(first, second, third, fourth);
    }
}
