/*
 * The two layout axes, vertical and horizontal, as an enum.
 */
package unnamed;

/** Orientation. */
public enum Orientation {
    Vertical,
    Horizontal
}
