package unnamed;

/**
 * SizeModifiers under its short name, plus size and width.
 */
public final class bh2 {
    public static final FillModifier a = SizeModifiers.fillWidth;

    public static wf1 b(UiModifier modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    public static wf1 e(UiModifier modifier, float size) {
        return new wf1(modifier, 4, size, 0.0F, 0.0F, 0.0F, 0L, null);
    }

    public static wf1 i(float width) {
        return new wf1(EmptyModifier.INSTANCE, 3, width, 0.0F, 0.0F, 0.0F, 0L, null);
    }
}
