package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable lambda showing a classification's Drawable a as a menu icon; it emits nothing itself. */
public final class yo2 implements Function2 {
    public final Object a;
    public final byte b;

    public yo2(Object a, byte b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
