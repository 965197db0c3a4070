package unnamed;

import android.view.Gravity;

/**
 * Arrangement.spacedBy(space) with its children packed to the start.
 */
public final class SpacedArrangement extends HorizontalArrangement {
    public SpacedArrangement(float space, Object alignment) {
        super(Gravity.START, space);
    }
}
