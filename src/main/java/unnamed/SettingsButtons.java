/*
 * Both methods forward to the shared Buttons and ModifierUtils helpers instead of building UI
 * themselves.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The settings Save button (platform look, always enabled) and clickable.
 */
public final class SettingsButtons {
    public static void saveButton(Function0 onClick, UiModifier modifier, boolean outlined, Object shape, ButtonColorSet colors, Object border, Function3 content, Composer composer, int changed) {
        // A null modifier becomes EmptyModifier before the call. The enabled slot is fixed to
        // true, and the remaining null and 0 arguments take the helper's defaults.
        Buttons.button(onClick, modifier == null ? EmptyModifier.INSTANCE : modifier, true, shape, colors, null, border, null, content, composer, changed, 0);
    }

    public static ModifierLink clickable(UiModifier modifier, boolean enabled, String onClickLabel, Function0 onClick, int mask) {
        return ModifierUtils.clickable(modifier, onClick);
    }
}
