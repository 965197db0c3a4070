package unnamed;

/** AnnotatedString: the plain text. */
public final class fc {
    public final String text;

    public fc(String text) {
        this.text = text;
    }

    public boolean equals(Object other) {
        return other instanceof fc && ((fc) other).text.equals(text);
    }

    public int hashCode() {
        return text.hashCode();
    }

    public String toString() {
        return text;
    }
}
