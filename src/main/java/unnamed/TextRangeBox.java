package unnamed;

/** A boxed packed text range, as semantics publish it. */
public final class TextRangeBox {
    public final long range;

    public TextRangeBox(long range) {
        this.range = range;
    }

    public static boolean isCollapsed(long range) {
        return RangePacking.start(range) == RangePacking.end(range);
    }
}
