package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged lambda; kind 9 gives a menu item's label. */
public final class d0 implements Function0 {
    public final Object a;
    public final byte b;

    public d0(Object a, byte b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke() {
        return ((zo2) a).b;
    }
}
