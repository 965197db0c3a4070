package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged composable lambda; kind 0 is a menu item's icon (its resource a.c); it emits nothing itself. */
public final class l50 implements Function2 {
    public final Object a;
    public final byte b;

    public l50(Object a, byte b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
