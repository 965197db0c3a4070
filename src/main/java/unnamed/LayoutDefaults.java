package unnamed;

import android.view.ViewGroup;

/** setContent's layout params for a new content view. */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams DEFAULT_LAYOUT =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
