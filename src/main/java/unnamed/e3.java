package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Merged disposer; kind 10 unregisters the jz listener a and clears xx0.current if it still holds it. */
public final class e3 implements DisposableEffectResult {
    public final Object a;
    public final byte b;

    public e3(Object a, byte b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void dispose() {
        jz listener = (jz) a;
        listener.b.prefs.unregisterOnSharedPreferenceChangeListener(listener);
        if (xx0.current == listener) {
            xx0.current = null;
        }
    }
}
