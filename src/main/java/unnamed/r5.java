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
public final class r5 implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public r5(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            ju2 tooltip = (ju2) second;
            BuildersKt.launch((CoroutineScope) first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) ->
                    new DelayedResetCoroutine(tooltip, new w10(tooltip), qi1.Default).run((Continuation) continuation));
            return Boolean.TRUE;
        }
        ((zo2) first).onClick.invoke(second);
        return Unit.INSTANCE;
    }
}
