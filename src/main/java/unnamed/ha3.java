package unnamed;

import android.graphics.Paint;

/** Paint: colour c (packed), set by i; b is the Android Paint drawn with, made on first use. */
public final class ha3 {
    public long c;
    private Paint a;

    public final void i(long color) {
        c = color;
    }

    public final Paint b() {
        if (a == null) {
            a = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        a.setColor((int) (c >>> 32));
        return a;
    }
}
