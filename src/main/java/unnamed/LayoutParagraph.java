package unnamed;

import android.graphics.Paint;

/** One laid-out line of text a (from offset b of the whole text), drawn with paint c; f is its height. */
public final class LayoutParagraph {
    public final String a;
    public final int b;
    public final Paint c = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float f;

    public LayoutParagraph(String a, int b, float textSize) {
        this.a = a;
        this.b = b;
        c.setTextSize(textSize);
        f = c.getFontSpacing();
    }

    public final float x(int offset) {
        return c.measureText(a, 0, Math.max(0, Math.min(offset - b, a.length())));
    }

    /** Paints the line at the canvas origin in colour color. */
    public final void e(AndroidCanvas canvas, long color, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        c.setColor((int) (color >>> 32));
        c.setUnderlineText((decoration.mask & 1) != 0);
        c.setStrikeThruText((decoration.mask & 2) != 0);
        c.setStyle(drawStyle instanceof Fill ? Paint.Style.FILL : Paint.Style.STROKE);
        if (shadow == Shadow.None) {
            c.clearShadowLayer();
        } else {
            c.setShadowLayer(shadow.blurRadius, Float.intBitsToFloat((int) (shadow.offset >> 32)), Float.intBitsToFloat((int) shadow.offset), (int) (shadow.color >>> 32));
        }
        canvas.nativeCanvas.drawText(a, 0.0f, -c.ascent(), c);
    }
}
