package unnamed;

/**
 * Size modifiers: fillMaxWidth, height, widthIn(max), size and width.
 */
public final class SizeModifiers {
    public static final FillModifier fillWidth = new FillModifier();

    public static wf1 height(UiModifier modifier, float height) {
        return new wf1(modifier, 2, height, 0.0F, 0.0F, 0.0F, 0L, null);
    }

    public static wf1 maxWidth(UiModifier modifier, float width) {
        return new wf1(modifier, 5, width, 0.0F, 0.0F, 0.0F, 0L, null);
    }

    public static wf1 size(UiModifier modifier, float size) {
        return new wf1(modifier, 4, size, 0.0F, 0.0F, 0.0F, 0L, null);
    }

    public static wf1 width(float width) {
        return new wf1(EmptyModifier.INSTANCE, 3, width, 0.0F, 0.0F, 0.0F, 0L, null);
    }
}
