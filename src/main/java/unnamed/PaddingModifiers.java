/*
 * Builds padding links onto a modifier chain, each a ModifierLink holding start, top, end and
 * bottom. The two-value form repeats horizontal and vertical on both sides. rectangleShape is a
 * rounded shape with zero radius.
 */
package unnamed;

/**
 * Padding modifiers (horizontal, vertical; start, top, end, bottom) and RectangleShape.
 */
public final class PaddingModifiers {
    public static final RoundedShape rectangleShape = ShapeFactory.rounded(0.0F);

    public static ModifierLink padding(UiModifier modifier, float horizontal, float vertical) {
        // For example, padding(m, 8, 4) stores start 8, top 4, end 8 and bottom 4.
        return new ModifierLink(modifier, 6, horizontal, vertical, horizontal, vertical, 0L, null);
    }

    public static ModifierLink paddingWithDefaults(UiModifier modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical);
    }

    public static ModifierLink padding(UiModifier modifier, float start, float top, float end, float bottom) {
        return new ModifierLink(modifier, 6, start, top, end, bottom, 0L, null);
    }

    public static ModifierLink paddingWithDefaults(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom);
    }
}
