/*
 * Builds modifier links for background, border and clickable. Each wraps the given modifier as its
 * outer link and picks its kind by op code 8, 9 or 10. The colour goes in the colour slot, the
 * shape or click handler in the object slot, and any unused float is zero.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * background, border and clickable modifiers, and the contact form's submit button content.
 */
public final class ModifierUtils {
    /**
     * A single shared instance, created once when the class loads.
     */
    public static final Function3 submitContent = new ForwardHelper(null, (byte) 2);

    public static ModifierLink background(UiModifier modifier, long color, RoundedShape shape) {
        return new ModifierLink(modifier, 8, 0.0F, 0.0F, 0.0F, 0.0F, color, shape);
    }

    public static ModifierLink border(UiModifier modifier, float width, long color, RoundedShape shape) {
        return new ModifierLink(modifier, 9, width, 0.0F, 0.0F, 0.0F, color, shape);
    }

    public static ModifierLink clickable(UiModifier modifier, Function0 onClick) {
        return new ModifierLink(modifier, 10, 0.0F, 0.0F, 0.0F, 0.0F, 0L, onClick);
    }
}
