package unnamed;

/**
 * Color: a colour packed in a long as Compose packs sRGB colours (ARGB in the high 32 bits).
 */
public final class PackedColor {
    public static final long black = 0xFF00000000000000L;
    public static final long white = 0xFFFFFFFF00000000L;
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    public static long copyWithAlpha(long color, float alpha) {
        return (color & 0x00ffffffffffffffL) | ((long) Math.round(alpha * 255.0f) << 56);
    }

    public static float alpha(long color) {
        return ((color >>> 56) & 0xff) / 255.0f;
    }
}
