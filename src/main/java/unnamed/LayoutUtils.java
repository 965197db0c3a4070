package unnamed;

import android.view.Gravity;
import androidx.compose.runtime.Composer;

/**
 * Arrangements (start, end, top) and materializeModifier (nothing is composed lazily here).
 */
public final class LayoutUtils {
    public static final ed start = new ed(Gravity.START, 0.0F);
    public static final ed end = new ed(Gravity.END, 0.0F);
    public static final fd top = new fd(Gravity.TOP);

    public static wf1 materializeModifier(Composer composer, UiModifier modifier) {
        return (wf1) modifier;
    }
}
