package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Merged lambda: kind 6 shows the tooltip second from scope first (a long-press action, so it answers true);
 * kind 11 clicks the menu item first within the session second.
 */
public final class TooltipAndMenuActions implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TooltipAndMenuActions(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            TooltipState tooltip = (TooltipState) second;
            BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) ->
                    new DelayedResetCoroutine(tooltip, new TooltipShowBody(tooltip), MutatePriority.Default).run((Continuation) continuation));
            return Boolean.TRUE;
        }
        ((TextContextMenuItem) first).onClick.invoke(second);
        return Unit.INSTANCE;
    }
}
