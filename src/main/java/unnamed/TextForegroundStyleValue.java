/*
 * Holds a text colour as a packed long plus an optional brush; the alpha is derived from the top
 * byte of the colour.
 */
package unnamed;

/** A TextForegroundStyle value; Unspecified has colour 16 and no brush. */
public final class TextForegroundStyleValue implements TextForegroundStyle {
    public static final TextForegroundStyleValue Unspecified = new TextForegroundStyleValue(16L, null);
    public final long color;
    public final ColorBrush brush;

    public TextForegroundStyleValue(long color, ColorBrush brush) {
        this.color = color;
        this.brush = brush;
    }

    public final ColorBrush getBrush() {
        return brush;
    }

    public final float getAlpha() {
        // Example: top byte 0x80 gives 128/255 ≈ 0.502; Unspecified's 16 has a top byte of 0, so
        // its alpha is 0.
        return ((color >>> 56) & 0xff) / 255.0f;
    }

    public final long getColor() {
        return color;
    }
}
