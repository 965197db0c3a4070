package unnamed;

/** TextStyle of a text layout: its span style a; b() is the text colour. */
public final class LayoutTextStyle {
    public final zi2 a;

    public LayoutTextStyle(zi2 a) {
        this.a = a;
    }

    public final long b() {
        return a.textForegroundStyle.getColor();
    }
}
