package unnamed;

import androidx.compose.ui.graphics.Brush;

/** A solid-colour brush; color is a packed Color (sRGB ARGB in the high 32 bits). */
public final class BrushSpec extends Brush {
    public final long color;

    public BrushSpec(long color) {
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof BrushSpec && ((BrushSpec) other).color == this.color;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.color);
    }
}
