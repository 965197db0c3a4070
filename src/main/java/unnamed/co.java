package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Merged suspend lambda; kind 2 marks the voicemail b listened through the api a. A failed call is
 * dropped: the list already shows it listened.
 */
public final class co extends ContinuationBase implements Function2 {
    public final AgentApi a;
    public final String b;
    public final byte c;
    private int label;

    public co(AgentApi a, String b, Continuation completion, byte c) {
        super(completion);
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new co(a, b, (Continuation) continuation, c).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            if (label == 0) {
                label = 1;
                result = a.markVoicemailListened(b, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            ResultChecks.throwIfFailure(result);
        } catch (Throwable e) {
        }
        return Unit.INSTANCE;
    }
}
