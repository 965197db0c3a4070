package unnamed;

/** TextLayoutInput: style and overflow (3 = Visible, drawn without clipping). */
public final class ur2 {
    public final LayoutTextStyle style;
    public final int overflow;

    public ur2(LayoutTextStyle style, int overflow) {
        this.style = style;
        this.overflow = overflow;
    }
}
