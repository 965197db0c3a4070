package unnamed;

/** SpanStyle: foreground textForegroundStyle, decoration textDecoration, shadow, draw style drawStyle (null: the defaults). */
public final class SpanStyle {
    public final TextForegroundStyle textForegroundStyle;
    public final TextDecoration textDecoration;
    public final Shadow shadow;
    public final DrawStyle drawStyle;

    public SpanStyle(TextForegroundStyle textForegroundStyle, TextDecoration textDecoration, Shadow shadow, DrawStyle drawStyle) {
        this.textForegroundStyle = textForegroundStyle;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }
}
