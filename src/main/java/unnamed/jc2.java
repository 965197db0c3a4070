package unnamed;

/**
 * ScrollingLogic on one axis (a: vertical), b reversing it; the position c stays within 0 and e;
 * k is the scope scrolls run in. Offsets are packed x and y floats.
 */
public final class jc2 {
    public final boolean a;
    public final boolean b;
    public float c;
    public final float e;
    public Object k;

    public jc2(boolean a, boolean b, float e) {
        this.a = a;
        this.b = b;
        this.e = e;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The offset of a delta on this axis. */
    public final long i(float delta) {
        return a ? pack(0.0f, delta) : pack(delta, 0.0f);
    }

    public final long f(long offset) {
        return b ? pack(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset)) : offset;
    }

    /** The amount of an offset on this axis. */
    public final float h(long offset) {
        return Float.intBitsToFloat(a ? (int) offset : (int) (offset >> 32));
    }

    /** Scrolls by offset as far as the bounds allow and returns the part consumed. */
    public final long d(Object scope, long offset, int source) {
        float next = Math.max(0.0f, Math.min(c + h(offset), e));
        float consumed = next - c;
        c = next;
        return i(consumed);
    }
}
