package unnamed;

/** TextForegroundStyle: getBrush the brush (null for a plain colour), getAlpha the alpha, getColor the colour. */
public interface jr2 {
    kl getBrush();

    float getAlpha();

    long getColor();
}
