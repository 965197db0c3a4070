package unnamed;

/** Text as published to semantics (AnnotatedString without spans). */
public final class RichText {
    public final String text;

    public RichText(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof RichText && this.text.equals(((RichText) other).text);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
