/*
 * A suspend function that fetches the agent list from the api and stores the result in the given
 * state. It is written as a state machine driven by the continuation's label.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Loads the agents with their presence into a state; SuspendingContinuation resumes it. */
public final class PresenceUtils {
    public static final Object loadPresenceList(AgentApi api, MutableState state, Continuation continuation) {
        SuspendingContinuation cont;
        // A continuation with the top bit of label set is a resumed call of this function, so that
        // bit is cleared and the continuation reused; otherwise a fresh one wraps the caller's.
        if (continuation instanceof SuspendingContinuation && (((SuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (SuspendingContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new SuspendingContinuation(continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (cont.label) {
            case 0:
                ResultChecks.throwIfFailure(result);
                // state is kept on the continuation because listAgents may suspend; case 1
                // restores it when the call resumes.
                cont.state = state;
                cont.label = 1;
                result = api.listAgents(cont);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                state = cont.state;
                ResultChecks.throwIfFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        state.setValue(result);
        return kotlin.Unit.INSTANCE;
    }
}
