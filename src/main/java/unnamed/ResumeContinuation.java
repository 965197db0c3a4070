/*
 * Holds the saved state of a suspended call to SuspendFunction. When the call resumes,
 * invokeSuspend stores the result and sets the sign bit of label to mark re-entry. It then calls
 * the function again, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationBase {
    public int label;
    public SuspendState L$0;
    public boolean Z$0;
    public Object result;

    public final SuspendFunction function;

    public ResumeContinuation(SuspendFunction function, Continuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.function.invoke((Object) null, this);
    }
}
