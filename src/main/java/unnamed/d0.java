package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged lambda; kind 9 gives a menu item's label. */
public final class d0 implements Function0 {
    public final Object item;
    public final byte kind;

    public d0(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((zo2) item).label;
    }
}
