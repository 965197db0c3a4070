package unnamed;

import java.util.ArrayList;

/** MultiParagraph: one paragraph per line of the text; d the widest line, e the total height, c exceeded max lines. */
public final class xg1 {
    public final ArrayList h = new ArrayList();
    public final float d;
    public final float e;
    public boolean c;

    public xg1(String text, float textSize) {
        float width = 0.0f;
        float height = 0.0f;
        int start = 0;
        for (String line : text.split("\n", -1)) {
            LayoutParagraph paragraph = new LayoutParagraph(line, start, textSize);
            h.add(new tq1(paragraph));
            width = Math.max(width, paragraph.x(start + line.length()));
            height += paragraph.f;
            start += line.length() + 1;
        }
        d = width;
        e = height;
    }

    /** Paints every paragraph, one below the other, in the brush colour at alpha. */
    public static void i(xg1 paragraphs, pp canvas, kl brush, float alpha, bf2 shadow, jp2 decoration, ub0 drawStyle) {
        long color = (brush.color & 0x00ffffffffffffffL) | ((long) Math.round(((brush.color >>> 56) & 0xff) * alpha) << 56);
        canvas.save();
        for (Object info : paragraphs.h) {
            ((tq1) info).a.e(canvas, color, shadow, decoration, drawStyle);
            canvas.translate(0.0f, ((tq1) info).a.f);
        }
        canvas.restore();
    }
}
