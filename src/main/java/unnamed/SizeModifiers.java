/*
 * Each method wraps the given modifier in a ModifierLink. The methods differ only in the integer
 * code and the first float; all other slots are zero or null.
 */
package unnamed;

/**
 * Size modifiers: fillMaxWidth, height, widthIn(max), size and width.
 */
public final class SizeModifiers {
    public static final FillModifier fillWidth = new FillModifier();

    public static ModifierLink height(UiModifier modifier, float height) {
        return new ModifierLink(modifier, 2, height, 0.0F, 0.0F, 0.0F, 0L, null);
    }

    public static ModifierLink maxWidth(UiModifier modifier, float width) {
        return new ModifierLink(modifier, 5, width, 0.0F, 0.0F, 0.0F, 0L, null);
    }

    public static ModifierLink size(UiModifier modifier, float size) {
        return new ModifierLink(modifier, 4, size, 0.0F, 0.0F, 0.0F, 0L, null);
    }

    /**
     * Unlike the other builders, width starts a new chain from EmptyModifier rather than extending
     * a given modifier.
     */
    public static ModifierLink width(float width) {
        return new ModifierLink(EmptyModifier.INSTANCE, 3, width, 0.0F, 0.0F, 0.0F, 0L, null);
    }
}
