package unnamed;

import java.util.List;

/**
 * TextFieldKeyInput: a the field state, b its selection manager, d the edit processor, e singleLine,
 * h the undo history, j the state told of new values, k the IME action.
 */
public final class yp2 {
    public final q61 a;
    public final wq2 b;
    public final dx0 d;
    public final boolean e;
    public final jx2 h;
    public final q61 j;
    public final int k;

    public yp2(q61 a, wq2 b, dx0 d, boolean e, jx2 h, q61 j, int k) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
        this.h = h;
        this.j = j;
        this.k = k;
    }

    /** Applies the commands and reports the resulting value. */
    public final void a(List commands) {
        j.e(d.l(commands));
    }
}
