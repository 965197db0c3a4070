package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The lifecycle's coroutine scope: cancelled when its holder is destroyed (see RecomposerJob). */
public final class RecomposerScope implements CoroutineScope {
    public final ComposeHolder holder;
    public final CoroutineContext context;

    public RecomposerScope(ComposeHolder holder, CoroutineContext context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }
}
