package unnamed;

/**
 * PaddingModifiers under its short name, plus the padding overloads only short-name callers use.
 */
public final class xx0 {
    public static final RoundedShape l = PaddingModifiers.rectangleShape;

    public static wf1 S(UiModifier modifier, float horizontal, float vertical) {
        return PaddingModifiers.padding(modifier, horizontal, vertical);
    }

    public static wf1 U(UiModifier modifier, float start, float top, float end, float bottom) {
        return new wf1(modifier, 6, start, top, end, bottom, 0L, null);
    }

    public static wf1 V(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return U(modifier, start, top, end, bottom);
    }

    /** The listener ActionDispatcher kind 10 publishes (null when none). */
    public static jz p;
}
