/*
 * Continuation state for a suspending presence-list load. On resume it stores the result, marks
 * the label and re-enters the loader with itself as the continuation.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

public final class SuspendingContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public MutableState state;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits; e.g. a label of 1 becomes
        // Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return PresenceUtils.loadPresenceList(null, null, this);
    }

    public SuspendingContinuation(Continuation completion) {
        super(completion);
    }
}
