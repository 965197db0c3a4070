package unnamed;

/** Offsets and sizes packed into a long: x (width) float bits high, y (height) float bits low. */
public final class Geometry {
    public static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    public static long center(long size) {
        return pack(x(size) / 2.0f, y(size) / 2.0f);
    }
}
