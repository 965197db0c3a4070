/*
 * A value type over one string: equality, hash code and toString all follow text alone, so equal
 * texts give equal instances.
 */
package unnamed;

/** AnnotatedString: the plain text. */
public final class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    public boolean equals(Object other) {
        return other instanceof AnnotatedString && ((AnnotatedString) other).text.equals(text);
    }

    public int hashCode() {
        return text.hashCode();
    }

    public String toString() {
        return text;
    }
}
