/*
 * Wraps an Android ColorFilter for CanvasDrawer's paints; a null spec or filter clears the filter.
 */
package unnamed;

import android.graphics.ColorFilter;

public final class ColorFilterSpec {
    public final ColorFilter filter;

    public ColorFilterSpec(ColorFilter filter) {
        this.filter = filter;
    }
}
