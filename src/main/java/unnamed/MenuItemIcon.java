package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Merged composable lambda; kind 0 is a menu item's icon (its resource item.leadingIcon); it emits nothing itself. */
public final class MenuItemIcon implements Function2 {
    public final Object item;
    public final byte kind;

    public MenuItemIcon(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
