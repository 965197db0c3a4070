package unnamed;

/** Small checks on results and numbers: kotlin.ResultKt.throwOnFailure, coerceIn, and the sp text unit. */
public final class ResultChecks {
    /** A Result's raw value: rethrows the exception of a failure, else does nothing. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed Result, as a resumed body receives it. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static float coerceIn(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }

    /** TextUnit packing of Compose: unit type Sp (1L << 32) in the high word, the float bits in the low word. */
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
