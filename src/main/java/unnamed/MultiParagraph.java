package unnamed;

import java.util.ArrayList;

/** MultiParagraph: one paragraph per line of the text; width the widest line, height the total height, didExceedMaxLines exceeded max lines. */
public final class MultiParagraph {
    public final ArrayList paragraphInfoList = new ArrayList();
    public final float width;
    public final float height;
    public boolean didExceedMaxLines;

    public MultiParagraph(String text, float textSize) {
        float width = 0.0f;
        float height = 0.0f;
        int start = 0;
        for (String line : text.split("\n", -1)) {
            LayoutParagraph paragraph = new LayoutParagraph(line, start, textSize);
            paragraphInfoList.add(new ParagraphInfo(paragraph));
            width = Math.max(width, paragraph.horizontalPosition(start + line.length()));
            height += paragraph.height;
            start += line.length() + 1;
        }
        this.width = width;
        this.height = height;
    }

    /** Paints every paragraph, one below the other, in the brush colour at alpha. */
    public static void paint(MultiParagraph paragraphs, AndroidCanvas canvas, ColorBrush brush, float alpha, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        long color = (brush.color & 0x00ffffffffffffffL) | ((long) Math.round(((brush.color >>> 56) & 0xff) * alpha) << 56);
        canvas.save();
        for (Object info : paragraphs.paragraphInfoList) {
            ((ParagraphInfo) info).paragraph.draw(canvas, color, shadow, decoration, drawStyle);
            canvas.translate(0.0f, ((ParagraphInfo) info).paragraph.height);
        }
        canvas.restore();
    }
}
