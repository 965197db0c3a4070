package unnamed;

import androidx.compose.runtime.Composer;

/**
 * RowLayout under its short name.
 */
public final class d72 {
    public static e72 a(ed arrangement, aj alignment, Composer composer, int changed) {
        return RowLayout.measurePolicy(arrangement, alignment, composer, changed);
    }
}
