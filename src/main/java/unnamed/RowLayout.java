package unnamed;

import androidx.compose.runtime.Composer;

/**
 * rowMeasurePolicy.
 */
public final class RowLayout {
    public static e72 measurePolicy(ed arrangement, aj alignment, Composer composer, int changed) {
        return new e72(arrangement, alignment);
    }
}
