package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Merged lambda; kind 0 is a menu item click: runs action, then afterAction when given, then closes the session. */
public final class MenuItemClick implements Function1 {
    public final Object action;
    public final Object afterAction;
    public final byte kind;

    public MenuItemClick(Object action, Object afterAction, byte kind) {
        this.action = action;
        this.afterAction = afterAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object session) {
        ((Function0) action).invoke();
        if (afterAction != null) {
            ((Function0) afterAction).invoke();
        }
        ((TextContextMenuSession) session).close();
        return Unit.INSTANCE;
    }
}
