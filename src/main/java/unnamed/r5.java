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
 * Merged lambda: kind 6 shows the tooltip b from scope a (a long-press action, so it answers true);
 * kind 11 clicks the menu item a within the session b.
 */
public final class r5 implements Function0 {
    public final Object a;
    public final Object b;
    public final byte c;

    public r5(Object a, Object b, byte c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke() {
        if (c == 6) {
            ju2 tooltip = (ju2) b;
            BuildersKt.launch((CoroutineScope) a, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) ->
                    new DelayedResetCoroutine(tooltip, new w10(tooltip), qi1.Default).run((Continuation) continuation));
            return Boolean.TRUE;
        }
        ((zo2) a).d.invoke(b);
        return Unit.INSTANCE;
    }
}
