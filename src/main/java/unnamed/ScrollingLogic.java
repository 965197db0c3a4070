package unnamed;

/**
 * ScrollingLogic on one axis (isVertical), reverseDirection reversing it; the position stays within 0 and
 * maxPosition; scrollScope is the scope scrolls run in. Offsets are packed x and y floats.
 */
public final class ScrollingLogic {
    public final boolean isVertical;
    public final boolean reverseDirection;
    public float position;
    public final float maxPosition;
    public Object scrollScope;

    public ScrollingLogic(boolean isVertical, boolean reverseDirection, float maxPosition) {
        this.isVertical = isVertical;
        this.reverseDirection = reverseDirection;
        this.maxPosition = maxPosition;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** The offset of a delta on this axis. */
    public final long toOffset(float delta) {
        return isVertical ? pack(0.0f, delta) : pack(delta, 0.0f);
    }

    public final long reverseIfNeeded(long offset) {
        return reverseDirection ? pack(-Float.intBitsToFloat((int) (offset >> 32)), -Float.intBitsToFloat((int) offset)) : offset;
    }

    /** The amount of an offset on this axis. */
    public final float toFloat(long offset) {
        return Float.intBitsToFloat(isVertical ? (int) offset : (int) (offset >> 32));
    }

    /** Scrolls by offset as far as the bounds allow and returns the part consumed. */
    public final long scrollBy(Object scope, long offset, int source) {
        float next = Math.max(0.0f, Math.min(position + toFloat(offset), maxPosition));
        float consumed = next - position;
        position = next;
        return toOffset(consumed);
    }
}
