package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged suspend lambda over the selection manager a: kind 1 cut, 2 copy, 3 paste. */
public final class qq2 implements Function2 {
    public final wq2 a;
    public final Object b;
    public final byte c;

    public qq2(wq2 a, Object b, byte c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (c == 1) {
            a.c();
        } else if (c == 2) {
            a.a(true);
        } else {
            a.o();
        }
        return Unit.INSTANCE;
    }
}
