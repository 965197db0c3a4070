package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged lambda over the selection manager a: kind 0 hides its toolbar, 1 selects all, 2 requests autofill. */
public final class br2 implements Function0 {
    public final wq2 a;
    public final byte b;

    public br2(wq2 a, byte b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke() {
        if (b == 0) {
            a.w = false;
        } else if (b == 1) {
            hr2 value = a.l();
            a.m(new hr2(value.a, cs2.b(0, value.a.g.length())));
        } else if (a.v != null) {
            a.v.invoke();
        }
        return Unit.INSTANCE;
    }
}
