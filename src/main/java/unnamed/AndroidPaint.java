package unnamed;

import android.graphics.Paint;

/** Paint: colour color (packed), set by setColor; asFrameworkPaint is the Android Paint drawn with, made on first use. */
public final class AndroidPaint {
    public long color;
    private Paint frameworkPaint;

    public final void setColor(long color) {
        this.color = color;
    }

    public final Paint asFrameworkPaint() {
        if (frameworkPaint == null) {
            frameworkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        frameworkPaint.setColor((int) (color >>> 32));
        return frameworkPaint;
    }
}
