package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class AnnotatedTexts {
    /**
     * The spans of text that meet [start, end) (a collapsed span counts when it lies inside),
     * clipped to it and shifted to start at 0; null for an empty range or no spans. A non-null
     * filter keeps only the items it accepts.
     */
    public static List spansInRange(AnnotatedText text, int start, int end, Function1 filter) {
        List spans = text.spans;
        if (start == end || spans == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        for (int i = 0, size = spans.size(); i < size; i++) {
            TextSpan span = (TextSpan) spans.get(i);
            boolean meets = Math.max(start, span.start) < Math.min(end, span.end)
                    || (span.start == span.end && start <= span.start && span.end <= end);
            if (meets && (filter == null || (Boolean) filter.invoke(span.item))) {
                result.add(new TextSpan(span.item, span.tag,
                        Math.min(Math.max(span.start, start), end) - start, Math.min(Math.max(span.end, start), end) - start));
            }
        }
        return result;
    }
}
