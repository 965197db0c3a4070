package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Merged lambda; kind 0 is a menu item click: runs a, then b when given, then closes the session. */
public final class cr2 implements Function1 {
    public final Object a;
    public final Object b;
    public final byte c;

    public cr2(Object a, Object b, byte c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke(Object session) {
        ((Function0) a).invoke();
        if (b != null) {
            ((Function0) b).invoke();
        }
        ((yh) session).a();
        return Unit.INSTANCE;
    }
}
