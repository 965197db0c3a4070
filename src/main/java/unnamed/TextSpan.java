package unnamed;

/** One span: item over [start, end) of a text, with an optional tag. */
public final class TextSpan {
    public final Object item;
    public final String tag;
    public final int start;
    public final int end;

    public TextSpan(Object item, String tag, int start, int end) {
        this.item = item;
        this.tag = tag;
        this.start = start;
        this.end = end;
    }
}
