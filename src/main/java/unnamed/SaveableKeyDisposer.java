package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Disposer of a saveable key: saves the registry into the holder's saved states under key and drops it from its registries. */
public final class SaveableKeyDisposer implements DisposableEffectResult {
    public final SaveableStateHolderImpl holder;
    public final Object key;
    public final SaveableRegistryHolder registry;

    public SaveableKeyDisposer(SaveableStateHolderImpl holder, Object key, SaveableRegistryHolder registry) {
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
