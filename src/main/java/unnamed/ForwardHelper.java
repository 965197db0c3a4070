package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Merged button content: kinds 0 and 1 the call settings' "Save" in the accent colour, kind 2 the
 * contact form's "Save contact".
 */
public final class ForwardHelper implements Function3 {
    public final ThemeColors colors;
    public final byte kind;

    public ForwardHelper(ThemeColors colors, byte kind) {
        this.colors = colors;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        if (this.kind == 2) {
            TextViews.text("Save contact", null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262122);
        } else {
            TextViews.text("Save", null, this.colors.accent, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 262122);
        }
        return Unit.INSTANCE;
    }
}
