/*
 * A CharSequence whose characters all come from text, carrying span ranges alongside.
 */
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
        // Keeps the spans aligned with the cut by clipping them to [start, end) and shifting them
        // by -start, e.g. a span 5..9 in subSequence(3, 8) becomes 2..5; an empty range gives null
        // spans.
        return new AnnotatedText(this.text.substring(start, end), AnnotatedTexts.spansInRange(this, start, end, null));
    }

    public String toString() {
        return this.text;
    }
}
