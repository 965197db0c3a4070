/*
 * When invoked as a coroutine body, either cancels the scope's coroutine context if its holder is
 * already destroyed, or adds the scope to the holder's scopes; the invoke arguments are unused and
 * the result is Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;

/** kind 4: registers the scope with its lifecycle holder, or cancels it if already destroyed. */
public final class RecomposerJob implements Function2 {
    public final RecomposerScope scope;
    public final byte kind;

    public RecomposerJob(RecomposerScope scope, Continuation completion, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ComposeHolder holder = this.scope.holder;
        if (holder.destroyed) {
            // Cancels the Job in the scope's context with no explicit cause instead of registering
            // the scope.
            JobKt.cancel(this.scope.getCoroutineContext(), null);
        } else {
            holder.scopes.add(this.scope);
        }
        return Unit.INSTANCE;
    }
}
