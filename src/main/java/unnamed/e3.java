package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Merged disposer; kind 10 unregisters the jz listener target and clears xx0.current if it still holds it. */
public final class e3 implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public e3(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        jz listener = (jz) target;
        listener.settings.prefs.unregisterOnSharedPreferenceChangeListener(listener);
        if (xx0.current == listener) {
            xx0.current = null;
        }
    }
}
