package unnamed;

import android.graphics.Paint;

/** One laid-out line of text (from offset start of the whole text), drawn with paint; height is its line height. */
public final class LayoutParagraph {
    public final String text;
    public final int start;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float height;

    public LayoutParagraph(String text, int start, float textSize) {
        this.text = text;
        this.start = start;
        paint.setTextSize(textSize);
        height = paint.getFontSpacing();
    }

    public final float horizontalPosition(int offset) {
        return paint.measureText(text, 0, Math.max(0, Math.min(offset - start, text.length())));
    }

    /** Paints the line at the canvas origin in colour color. */
    public final void draw(AndroidCanvas canvas, long color, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        paint.setColor((int) (color >>> 32));
        paint.setUnderlineText((decoration.mask & 1) != 0);
        paint.setStrikeThruText((decoration.mask & 2) != 0);
        paint.setStyle(drawStyle instanceof Fill ? Paint.Style.FILL : Paint.Style.STROKE);
        if (shadow == Shadow.None) {
            paint.clearShadowLayer();
        } else {
            paint.setShadowLayer(shadow.blurRadius, Float.intBitsToFloat((int) (shadow.offset >> 32)), Float.intBitsToFloat((int) shadow.offset), (int) (shadow.color >>> 32));
        }
        canvas.nativeCanvas.drawText(text, 0.0f, -paint.ascent(), paint);
    }
}
