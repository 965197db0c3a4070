package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** Merged disposer; kind 10 unregisters the SettingsChangeListener listener target and clears SettingsListenerSlot.current if it still holds it. */
public final class EffectDisposer implements DisposableEffectResult {
    public final Object target;
    public final byte kind;

    public EffectDisposer(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        SettingsChangeListener listener = (SettingsChangeListener) target;
        listener.settings.prefs.unregisterOnSharedPreferenceChangeListener(listener);
        if (SettingsListenerSlot.current == listener) {
            SettingsListenerSlot.current = null;
        }
    }
}
