package unnamed;

/** TextForegroundStyle: getBrush the brush (null for a plain colour), getAlpha the alpha, getColor the colour. */
public interface TextForegroundStyle {
    ColorBrush getBrush();

    float getAlpha();

    long getColor();
}
