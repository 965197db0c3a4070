/*
 * Builds a RowPolicy from the arrangement and vertical alignment; composer and changed are not
 * used.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * rowMeasurePolicy.
 */
public final class RowLayout {
    public static RowPolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
