package unnamed;

/** A TextForegroundStyle value; Unspecified has colour 16 and no brush. */
public final class ir2 implements jr2 {
    public static final ir2 Unspecified = new ir2(16L, null);
    public final long color;
    public final kl brush;

    public ir2(long color, kl brush) {
        this.color = color;
        this.brush = brush;
    }

    public final kl getBrush() {
        return brush;
    }

    public final float getAlpha() {
        return ((color >>> 56) & 0xff) / 255.0f;
    }

    public final long getColor() {
        return color;
    }
}
