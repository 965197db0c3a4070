package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Disposer of a saveable key: saves the registry into the holder's saved states under key and drops it from its registries. */
public final class z72 implements DisposableEffectResult {
    public final a82 holder;
    public final Object key;
    public final e82 registry;

    public z72(a82 holder, Object key, e82 registry) {
        this.holder = holder;
        this.key = key;
        this.registry = registry;
    }

    @Override
    public void dispose() {
        registry.saveTo(holder.savedStates, key);
        holder.registries.remove(key);
    }
}
