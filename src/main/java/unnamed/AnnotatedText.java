package unnamed;

import java.util.List;

/** Text with span ranges (TextSpan) over it; spans may be null. */
public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List spans;

    public AnnotatedText(String text, List spans) {
        this.text = text;
        this.spans = spans;
    }

    public int length() {
        return this.text.length();
    }

    public char charAt(int index) {
        return this.text.charAt(index);
    }

    public CharSequence subSequence(int start, int end) {
        return new AnnotatedText(this.text.substring(start, end), AnnotatedTexts.spansInRange(this, start, end, null));
    }

    public boolean equals(Object other) {
        return other instanceof AnnotatedText && this.text.equals(((AnnotatedText) other).text)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.spans, ((AnnotatedText) other).spans);
    }

    public int hashCode() {
        return this.text.hashCode() * 31 + (this.spans == null ? 0 : this.spans.hashCode());
    }

    public String toString() {
        return this.text;
    }
}
