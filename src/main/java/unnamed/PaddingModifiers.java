package unnamed;

/**
 * Padding modifiers (horizontal, vertical) and RectangleShape.
 */
public final class PaddingModifiers {
    public static final RoundedShape rectangleShape = ShapeFactory.rounded(0.0F);

    public static wf1 padding(UiModifier modifier, float horizontal, float vertical) {
        return new wf1(modifier, 6, horizontal, vertical, horizontal, vertical, 0L, null);
    }

    public static wf1 paddingWithDefaults(UiModifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical);
    }
}
