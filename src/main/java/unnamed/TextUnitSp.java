package unnamed;

/**
 * TextUnit in sp, packed as Compose packs it (unit type in the high bits, float bits low).
 */
public final class TextUnitSp {
    public static long sp(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    public static long sp(int value) {
        return ResultChecks.sp(value);
    }
}
