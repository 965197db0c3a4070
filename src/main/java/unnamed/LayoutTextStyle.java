package unnamed;

/** TextStyle of a text layout: its span style spanStyle; color() is the text colour. */
public final class LayoutTextStyle {
    public final SpanStyle spanStyle;

    public LayoutTextStyle(SpanStyle spanStyle) {
        this.spanStyle = spanStyle;
    }

    public final long color() {
        return spanStyle.textForegroundStyle.getColor();
    }
}
