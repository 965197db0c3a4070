package unnamed;

import android.text.Layout;

/** A laid-out text (android.text.Layout) with horizontal positions that know about line breaks. */
public final class LayoutSource {
    public final Layout layout;

    public LayoutSource(Layout layout) {
        this.layout = layout;
    }

    /** The end of a line, or where its ellipsis starts. */
    public final int lineEnd(int line) {
        return this.layout.getEllipsisCount(line) > 0 ? this.layout.getLineStart(line) + this.layout.getEllipsisStart(line) : this.layout.getLineEnd(line);
    }

    public final float primaryPosition(int offset, boolean upstream) {
        return position(offset, upstream, true);
    }

    public final float secondaryPosition(int offset, boolean upstream) {
        return position(offset, upstream, false);
    }

    /** Upstream, an offset that starts a line is placed at the end of the line before it. */
    private float position(int offset, boolean upstream, boolean primary) {
        if (upstream) {
            int line = LineLookup.lineForOffset(this.layout, offset, true);
            if (line != this.layout.getLineForOffset(offset)) {
                return this.layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? this.layout.getLineLeft(line) : this.layout.getLineRight(line);
            }
        }
        return primary ? this.layout.getPrimaryHorizontal(offset) : this.layout.getSecondaryHorizontal(offset);
    }
}
