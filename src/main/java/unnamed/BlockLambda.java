/*
 * A Function2 whose invoke ignores its scope, continuation and kind, and returns a Choreographer.
 */
package unnamed;

import android.view.Choreographer;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** kind 0: the calling (main) thread's Choreographer. */
public final class BlockLambda implements Function2 {
    public final byte kind;

    public BlockLambda(int arity, Continuation completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Choreographer.getInstance needs a Looper on the invoking thread, so this must run on a
        // looper thread such as main.
        return Choreographer.getInstance();
    }
}
