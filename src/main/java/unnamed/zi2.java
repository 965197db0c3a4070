package unnamed;

/** SpanStyle: foreground textForegroundStyle, decoration textDecoration, shadow, draw style drawStyle (null: the defaults). */
public final class zi2 {
    public final jr2 textForegroundStyle;
    public final jp2 textDecoration;
    public final bf2 shadow;
    public final ub0 drawStyle;

    public zi2(jr2 textForegroundStyle, jp2 textDecoration, bf2 shadow, ub0 drawStyle) {
        this.textForegroundStyle = textForegroundStyle;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
