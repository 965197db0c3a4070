/*
 * Builds a column's measure policy from its arrangement and alignment; composer and changed are
 * not read, so each call makes a new policy.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * columnMeasurePolicy.
 */
public final class ColumnLayout {
    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
