package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import androidx.compose.runtime.MutableState;

/**
 * Merged listener; kind 5 watches the settings preferences (registered from construction) and
 * writes the key of each change into the state changedKey, on the handler's (main) thread.
 */
public final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Handler handler;
    public final AppSettings settings;
    public final Context context;
    public final MutableState changedKey;
    public final byte kind;

    public SettingsChangeListener(Handler handler, AppSettings settings, Context context, MutableState changedKey, byte kind) {
        this.handler = handler;
        this.settings = settings;
        this.context = context;
        this.changedKey = changedKey;
        this.kind = kind;
        settings.prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        handler.post(() -> changedKey.setValue(key));
    }
}
