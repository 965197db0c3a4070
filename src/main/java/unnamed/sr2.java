package unnamed;

import androidx.compose.runtime.Composer;

/**
 * TextViews under its short name.
 */
public final class sr2 {
    public static void b(String text, UiModifier modifier, long color, long fontSize, gm0 fontWeight, long letterSpacing, Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int mask) {
        TextViews.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
