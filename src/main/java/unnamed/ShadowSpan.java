/*
 * Character style span that applies a fixed shadow to text. Its stored radius, offsets and color
 * are handed to the paint every time draw state is updated.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final int color;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public ShadowSpan(float shadowDx, float shadowDy, float shadowRadius, int color) {
        super();
        this.color = color;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // setShadowLayer takes the radius first, then dx and dy, which differs from the
        // constructor's argument order.
        float radius = this.shadowRadius;
        float dx = this.shadowDx;
        float dy = this.shadowDy;
        int color = this.color;
        textPaint.setShadowLayer(radius, dx, dy, color);
    }
}
