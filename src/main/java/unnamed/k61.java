package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * NodeApplier's helpers under their short name.
 */
public final class k61 {
    public static void v(Composer composer, Function2 setter, Object value) {
        NodeApplier.set(composer, setter, value);
    }

    public static void e(Composer composer, UiModifier modifier) {
        NodeApplier.spacer(composer, modifier);
    }
}
