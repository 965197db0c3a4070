package unnamed;

/** A span while text is being built; end Integer.MIN_VALUE means still open. */
public final class MutableTextSpan {
    public final Object item;
    public final String tag;
    public final int start;
    public int end;

    public MutableTextSpan(Object item, String tag, int start, int end) {
        this.item = item;
        this.tag = tag;
        this.start = start;
        this.end = end;
    }
}
