package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A coroutine context key, compared by identity. */
public final class ContextKey implements CoroutineContext.Key<ContextElement> {
    public final String name;

    public ContextKey(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
