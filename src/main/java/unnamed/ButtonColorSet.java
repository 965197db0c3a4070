/*
 * An immutable pair of packed colour longs, built by ButtonStyles.colors and set on the button
 * node.
 */
package unnamed;

/**
 * ButtonColors: containerColor and contentColor.
 */
public final class ButtonColorSet {
    public final long containerColor;
    public final long contentColor;

    public ButtonColorSet(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }
}
