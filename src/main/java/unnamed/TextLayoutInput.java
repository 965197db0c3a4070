package unnamed;

/** TextLayoutInput: style and overflow (3 = Visible, drawn without clipping). */
public final class TextLayoutInput {
    public final LayoutTextStyle style;
    public final int overflow;

    public TextLayoutInput(LayoutTextStyle style, int overflow) {
        this.style = style;
        this.overflow = overflow;
    }
}
