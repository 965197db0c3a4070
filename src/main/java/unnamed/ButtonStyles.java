/*
 * colors ignores composer and mask and keeps container as given; only content falls back to
 * PackedColor.white, and only when it is exactly 0L.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * ButtonDefaults: colors(container, content); content 0 means white.
 */
public final class ButtonStyles {
    public static final StyleDefaults defaults = new StyleDefaults();

    public static ButtonColorSet colors(long container, long content, Composer composer, int mask) {
        return new ButtonColorSet(container, content == 0L ? PackedColor.white : content);
    }
}
