package unnamed;

/** TextStyle of a text layout: its span style a; b() is the text colour. */
public final class LayoutTextStyle {
    public final SpanStyle a;

    public LayoutTextStyle(SpanStyle a) {
        this.a = a;
    }

    public final long b() {
        return a.textForegroundStyle.getColor();
    }
}
