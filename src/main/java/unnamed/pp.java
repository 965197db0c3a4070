package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

/** Canvas over an Android Canvas: i save, p restore, o translate, g drawPath, n clip (op 0: difference). */
public final class pp {
    public final Canvas a;

    public pp(Canvas a) {
        this.a = a;
    }

    public final void i() {
        a.save();
    }

    public final void p() {
        a.restore();
    }

    public final void o(float x, float y) {
        a.translate(x, y);
    }

    public final void g(Path path, ha3 paint) {
        a.drawPath(path, paint.b());
    }

    public final void n(float left, float top, float right, float bottom, int op) {
        if (op == 0) {
            a.clipOutRect(left, top, right, bottom);
        } else {
            a.clipRect(left, top, right, bottom);
        }
    }

    public static void q(pp canvas, s22 rect) {
        canvas.a.clipRect(rect.a, rect.b, rect.c, rect.d);
    }
}
