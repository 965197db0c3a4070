package unnamed;

import kotlin.jvm.functions.Function0;

/** Merged lambda; kind 9 gives a menu item's label. */
public final class MenuItemLabel implements Function0 {
    public final Object item;
    public final byte kind;

    public MenuItemLabel(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((TextContextMenuItem) item).label;
    }
}
