/*
 * A suspend lambda that asks the api to mark one voicemail as listened and then returns Unit. Any
 * failure is swallowed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Merged suspend lambda; kind 2 marks the voicemail voicemailId listened through the api. A failed call is
 * dropped: the list already shows it listened.
 */
public final class MarkListenedCoroutine extends ContinuationBase implements Function2 {
    public final AgentApi api;
    public final String voicemailId;
    public final byte kind;
    private int label;

    public MarkListenedCoroutine(AgentApi api, String voicemailId, Continuation completion, byte kind) {
        super(completion);
        this.api = api;
        this.voicemailId = voicemailId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance at label 0 around the given continuation, so
        // each run makes its own call.
        return new MarkListenedCoroutine(api, voicemailId, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            if (label == 0) {
                // The label is set before the call. When the coroutine resumes, invokeSuspend runs
                // again with the call's result, skips the call, and goes straight to the result
                // check.
                label = 1;
                result = api.markVoicemailListened(voicemailId, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
            // Anything thrown here or by the api call is caught below, so the caller always gets
            // Unit.
            ResultChecks.throwIfFailure(result);
        } catch (Throwable e) {
        }
        return Unit.INSTANCE;
    }
}
