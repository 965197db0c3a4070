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

    public boolean equals(Object other) {
        if (!(other instanceof TextSpan)) {
            return false;
        }
        TextSpan span = (TextSpan) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.item, span.item) && kotlin.jvm.internal.Intrinsics.areEqual(this.tag, span.tag)
                && this.start == span.start && this.end == span.end;
    }

    public int hashCode() {
        return ((java.util.Objects.hashCode(this.item) * 31 + java.util.Objects.hashCode(this.tag)) * 31 + this.start) * 31 + this.end;
    }

    public String toString() {
        return "Range(item=" + this.item + ", start=" + this.start + ", end=" + this.end + ", tag=" + this.tag + ")";
    }
}
