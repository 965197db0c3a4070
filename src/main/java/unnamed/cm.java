package unnamed;

/**
 * ClipModifiers under its short name.
 */
public final class cm {
    public static wf1 q(UiModifier modifier, RoundedShape shape) {
        return ClipModifiers.clip(modifier, shape);
    }
}
