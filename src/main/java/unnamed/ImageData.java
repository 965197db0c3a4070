/*
 * Wraps a single Android Bitmap in a final field.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageData {
    public final Bitmap bitmap;

    public ImageData(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
