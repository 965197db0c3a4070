package unnamed;

import android.graphics.Path;

/** TextLayoutResult: input a, paragraphs b, size c (width in the high 32 bits, height in the low). */
public final class vr2 {
    public final ur2 a;
    public final xg1 b;
    public final long c;

    public vr2(ur2 a, xg1 b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** The outline of the characters start until end, one rectangle per line. */
    public final Path h(int start, int end) {
        Path path = new Path();
        float top = 0.0f;
        for (Object item : b.h) {
            LayoutParagraph paragraph = ((tq1) item).a;
            if (start <= paragraph.b + paragraph.a.length() && end > paragraph.b) {
                path.addRect(paragraph.x(start), top, paragraph.x(end), top + paragraph.f, Path.Direction.CW);
            }
            top += paragraph.f;
        }
        return path;
    }

    /** The text offset nearest to a position (packed x and y floats). */
    public final int k(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        LayoutParagraph paragraph = null;
        float top = 0.0f;
        for (Object item : b.h) {
            paragraph = ((tq1) item).a;
            top += paragraph.f;
            if (y < top) {
                break;
            }
        }
        int offset = paragraph.b;
        while (offset < paragraph.b + paragraph.a.length() && (paragraph.x(offset) + paragraph.x(offset + 1)) / 2 < x) {
            offset++;
        }
        return offset;
    }
}
