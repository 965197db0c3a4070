/*
 * Sets whether a window's decor fits the system windows: API 30 and later ask the window directly,
 * while earlier versions toggle two layout flags on the decor view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/** WindowCompat.setDecorFitsSystemWindows. */
public final class WindowHelper {
    private WindowHelper() {
    }

    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        int layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        // Fitting clears the stable and hide-navigation flags and not fitting sets them; all other
        // flags are kept.
        decorView.setSystemUiVisibility(fits ? flags & ~layoutFlags : flags | layoutFlags);
    }
}
