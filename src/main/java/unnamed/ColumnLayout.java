package unnamed;

import androidx.compose.runtime.Composer;

/**
 * columnMeasurePolicy.
 */
public final class ColumnLayout {
    public static ColumnPolicy measurePolicy(fd arrangement, zi alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
