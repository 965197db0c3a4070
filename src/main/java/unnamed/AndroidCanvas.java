/*
 * Forwards save, restore, translate, path drawing and clipping to a wrapped Android Canvas; paths
 * are drawn with the framework Paint that AndroidPaint builds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

/** Canvas over an Android Canvas: save, restore, translate, drawPath, clipRect (op 0: difference). */
public final class AndroidCanvas {
    public final Canvas nativeCanvas;

    public AndroidCanvas(Canvas nativeCanvas) {
        this.nativeCanvas = nativeCanvas;
    }

    public final void save() {
        nativeCanvas.save();
    }

    public final void restore() {
        nativeCanvas.restore();
    }

    public final void translate(float x, float y) {
        nativeCanvas.translate(x, y);
    }

    public final void drawPath(Path path, AndroidPaint paint) {
        nativeCanvas.drawPath(path, paint.asFrameworkPaint());
    }

    public final void clipRect(float left, float top, float right, float bottom, int op) {
        // op 0 cuts the rectangle out of the clip, and any other op keeps only its inside.
        if (op == 0) {
            nativeCanvas.clipOutRect(left, top, right, bottom);
        } else {
            nativeCanvas.clipRect(left, top, right, bottom);
        }
    }

    /**
     * The static form has no op and always intersects, as a non-zero op does.
     */
    public static void clipRect(AndroidCanvas canvas, GeometryRect rect) {
        canvas.nativeCanvas.clipRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
