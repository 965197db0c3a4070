package unnamed;

import androidx.compose.runtime.Composer;

/**
 * columnMeasurePolicy.
 */
public final class ColumnLayout {
    public static mt measurePolicy(fd arrangement, zi alignment, Composer composer, int changed) {
        return new mt(arrangement, alignment);
    }
}
