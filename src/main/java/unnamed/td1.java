package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * LayoutUtils under its short name; E holds the built Filled.DoNotDisturbOn icon.
 */
public final class td1 {
    public static final ed a = LayoutUtils.start;
    public static final fd c = LayoutUtils.top;
    public static fv0 E;

    public static wf1 B(Composer composer, UiModifier modifier) {
        return LayoutUtils.materializeModifier(composer, modifier);
    }

    public static List z(Object[] items) {
        return CollectionUtils.listOf(items);
    }

    public static List y(Object item) {
        return java.util.Collections.singletonList(item);
    }
}
