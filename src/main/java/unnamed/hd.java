package unnamed;

import android.view.Gravity;

/**
 * Arrangement.spacedBy(space) with its children packed to the start.
 */
public final class hd extends ed {
    public hd(float space, Object alignment) {
        super(Gravity.START, space);
    }
}
