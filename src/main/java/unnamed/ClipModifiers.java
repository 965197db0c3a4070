package unnamed;

/**
 * clip(shape): rounds the corners of a background drawn after it with RectangleShape.
 */
public final class ClipModifiers {
    public static ModifierLink clip(UiModifier modifier, RoundedShape shape) {
        return new ModifierLink(modifier, 7, 0.0F, 0.0F, 0.0F, 0.0F, 0L, shape);
    }
}
