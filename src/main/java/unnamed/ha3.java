package unnamed;

import android.graphics.Paint;

/** Paint over an Android Paint; i sets a packed colour. */
public final class ha3 {
    public final Paint a = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final void i(long color) {
        a.setColor((int) (color >>> 32));
    }
}
