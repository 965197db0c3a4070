package unnamed;

/** A text style: font size in sp (NaN = unset) and text direction (null = follow the layout). */
public final class TextStyleSpec {
    public final float fontSize;
    public final LayoutDir textDirection;

    public TextStyleSpec(float fontSize, LayoutDir textDirection) {
        this.fontSize = fontSize;
        this.textDirection = textDirection;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TextStyleSpec)) {
            return false;
        }
        TextStyleSpec style = (TextStyleSpec) other;
        return Float.compare(style.fontSize, this.fontSize) == 0 && style.textDirection == this.textDirection;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontSize) * 31 + (this.textDirection == null ? 0 : this.textDirection.hashCode());
    }
}
