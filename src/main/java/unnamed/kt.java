package unnamed;

import androidx.compose.runtime.Composer;

/**
 * ColumnLayout under its short name.
 */
public final class kt {
    public static mt a(fd arrangement, zi alignment, Composer composer, int changed) {
        return ColumnLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
