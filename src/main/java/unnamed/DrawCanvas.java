/*
 * Wraps an Android Canvas so image data can be drawn onto it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawCanvas {
    public final Canvas canvas;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    /**
     * Draws the image's bitmap unscaled with its top-left corner at the canvas origin.
     */
    public final void drawImage(ImageData image, Paint paint) {
        this.canvas.drawBitmap(image.bitmap, 0.0f, 0.0f, paint);
    }
}
