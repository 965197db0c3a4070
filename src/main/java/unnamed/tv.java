package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Suspend lambda settling the sheet a with velocity b. */
public final class tv extends ContinuationBase implements Function2 {
    public final eg2 a;
    public final float b;

    public tv(eg2 a, float b, Object completion) {
        super((Continuation) completion);
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new tv(a, b, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        a.e(b);
        return Unit.INSTANCE;
    }
}
