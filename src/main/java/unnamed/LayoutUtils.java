/*
 * Supplies gravity-based arrangements for packing children, and passes modifiers through
 * unchanged.
 */
package unnamed;

import android.view.Gravity;
import androidx.compose.runtime.Composer;

/**
 * Arrangements (start, end, top) and materializeModifier (nothing is composed lazily here).
 */
public final class LayoutUtils {
    /**
     * Each arrangement carries an Android Gravity flag and zero spacing.
     */
    public static final HorizontalArrangement start = new HorizontalArrangement(Gravity.START, 0.0F);
    public static final HorizontalArrangement end = new HorizontalArrangement(Gravity.END, 0.0F);
    public static final VerticalArrangement top = new VerticalArrangement(Gravity.TOP);

    /**
     * Returns the same modifier cast to ModifierLink; any other modifier type throws
     * ClassCastException.
     */
    public static ModifierLink materializeModifier(Composer composer, UiModifier modifier) {
        return (ModifierLink) modifier;
    }
}
