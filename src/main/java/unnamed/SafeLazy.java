package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** lazy(init): synchronized, init runs once on the first getValue. */
public final class SafeLazy implements Lazy {
    private final Lazy lazy;

    public SafeLazy(Function0 init) {
        this.lazy = LazyKt.lazy(init);
    }

    public Object getValue() {
        return this.lazy.getValue();
    }

    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
