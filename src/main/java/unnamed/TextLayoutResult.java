package unnamed;

import android.graphics.Path;

/** TextLayoutResult: input layoutInput, paragraphs multiParagraph, size (width in the high 32 bits, height in the low). */
public final class TextLayoutResult {
    public final TextLayoutInput layoutInput;
    public final MultiParagraph multiParagraph;
    public final long size;

    public TextLayoutResult(TextLayoutInput layoutInput, MultiParagraph multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
    }

    /** The outline of the characters start until end, one rectangle per line. */
    public final Path getPathForRange(int start, int end) {
        Path path = new Path();
        float top = 0.0f;
        for (Object item : multiParagraph.paragraphInfoList) {
            LayoutParagraph paragraph = ((ParagraphInfo) item).paragraph;
            if (start <= paragraph.start + paragraph.text.length() && end > paragraph.start) {
                path.addRect(paragraph.horizontalPosition(start), top, paragraph.horizontalPosition(end), top + paragraph.height, Path.Direction.CW);
            }
            top += paragraph.height;
        }
        return path;
    }

    /** The text offset nearest to a position (packed x and y floats). */
    public final int getOffsetForPosition(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        LayoutParagraph paragraph = null;
        float top = 0.0f;
        for (Object item : multiParagraph.paragraphInfoList) {
            paragraph = ((ParagraphInfo) item).paragraph;
            top += paragraph.height;
            if (y < top) {
                break;
            }
        }
        int offset = paragraph.start;
        while (offset < paragraph.start + paragraph.text.length() && (paragraph.horizontalPosition(offset) + paragraph.horizontalPosition(offset + 1)) / 2 < x) {
            offset++;
        }
        return offset;
    }
}
