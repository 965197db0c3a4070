/*
 * Adapts a TextSegmenter to Android's SegmentFinder: each of the four boundary queries goes
 * unchanged to the wrapped finder and its answer is returned as is, with no state or logic added.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundaryFinderAdapter extends SegmentFinder {
    public final TextSegmenter finder;

    public BoundaryFinderAdapter(TextSegmenter finder) {
        this.finder = finder;
    }

    public final int nextEndBoundary(int i) {
        return this.finder.nextEndBoundary(i);
    }

    public final int nextStartBoundary(int i) {
        return this.finder.nextStartBoundary(i);
    }

    public final int previousEndBoundary(int i) {
        return this.finder.previousEndBoundary(i);
    }

    public final int previousStartBoundary(int i) {
        return this.finder.previousStartBoundary(i);
    }
}
