/*
 * Appendable that accumulates text in a StringBuilder and keeps a list of annotation spans,
 * shifted to where each annotated piece landed. Plain character sequences only extend the text,
 * while annotated ones also add their spans. build copies the text and spans into a new
 * AnnotatedText. The constructor seeds the builder with one annotated text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedTextBuilder implements Appendable {
    public final StringBuilder builder = new StringBuilder(16);
    /**
     * Holds MutableTextSpan entries whose start and end are already in builder coordinates.
     */
    public final ArrayList spans;

    public SpannedTextBuilder(AnnotatedText text) {
        new ArrayList();
        ArrayList spanList = new ArrayList();
        this.spans = spanList;
        new ArrayList();
        this.appendSpans(text);
    }

    public final void appendSpans(AnnotatedText text) {
        StringBuilder builder = this.builder;
        // Captured before appending, so every span moves by the prior length; a span 0..3 appended
        // after 10 characters is stored as 10..13.
        int offset = builder.length();
        builder.append(text.text);
        List spanList = text.spans;

        // A text without a span list adds only its characters.
        if (spanList != null) {
            int i = 0;

            for (int size = spanList.size(); i < size; ++i) {
                TextSpan span = (TextSpan) spanList.get(i);
                Object item = span.item;
                int vStart = span.start + offset;
                int vEnd = span.end + offset;
                String tag = span.tag;
                MutableTextSpan mutableSpan = new MutableTextSpan(item, tag, vStart, vEnd);
                this.spans.add(mutableSpan);
            }
        }
    }

    @Override
    public final Appendable append(CharSequence value, int start, int end) {
        // For annotated input, only the spans the helper reports for the start..end range are
        // kept, each shifted by the builder length before the append.
        boolean isAnnotated = value instanceof AnnotatedText;
        StringBuilder builder = this.builder;
        int offset;
        if (isAnnotated) {
            AnnotatedText other = (AnnotatedText) value;
            offset = builder.length();
            builder.append(other.text, start, end);
            List spanList = AnnotatedTexts.spansInRange(other, start, end, null);

            if (spanList != null) {
                int i = 0;

                for (int size = spanList.size(); i < size; ++i) {
                    TextSpan span = (TextSpan) spanList.get(i);
                    Object item = span.item;
                    int vStart = span.start + offset;
                    int vEnd = span.end + offset;
                    String tag = span.tag;
                    MutableTextSpan mutableSpan = new MutableTextSpan(item, tag, vStart, vEnd);
                    this.spans.add(mutableSpan);
                }
            }
        } else {
            // Non-annotated sequences add characters only.
            builder.append(value, start, end);
        }

        return this;
    }

    public final AnnotatedText build() {
        StringBuilder builder = this.builder;
        String text = builder.toString();
        ArrayList inputSpans = this.spans;
        int capacity = inputSpans.size();
        ArrayList outputSpans = new ArrayList(capacity);
        int length = inputSpans.size();

        for (int i = 0; i < length; ++i) {
            MutableTextSpan builderSpan = (MutableTextSpan) this.spans.get(i);
            int storedEnd = builderSpan.end;
            // A stored end of Integer.MIN_VALUE means the span is still open, so it is closed at
            // the current text length. For example, start 4 in a 12-character text becomes 4..12.
            int end = storedEnd == Integer.MIN_VALUE ? builder.length() : storedEnd;
            if (end == Integer.MIN_VALUE) {
                Failures.illegalState("Item.end should be set first");
            }

            Object item = builderSpan.item;
            int start = builderSpan.start;
            String tag = builderSpan.tag;
            // Spans are rebuilt as TextSpan objects in insertion order, keeping the same item, tag
            // and start.
            TextSpan spanItem = new TextSpan(item, tag, start, end);
            outputSpans.add(spanItem);
        }

        return new AnnotatedText(text, outputSpans);
    }

    @Override
    public final Appendable append(CharSequence value) {
        // Whole annotated texts go through appendSpans so their spans are carried; any other
        // sequence is appended as characters only.
        if (value instanceof AnnotatedText) {
            this.appendSpans((AnnotatedText) value);
        } else {
            this.builder.append(value);
        }

        return this;
    }

    @Override
    public final Appendable append(char value) {
        // Single characters never create spans.
        this.builder.append(value);
        return this;
    }
}
