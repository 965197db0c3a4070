package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import androidx.compose.runtime.MutableState;

/**
 * Merged listener; kind 5 watches the settings preferences (registered from construction) and
 * writes the key of each change into the state d, on the handler's (main) thread.
 */
public final class jz implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Handler a;
    public final AppSettings b;
    public final Context c;
    public final MutableState d;
    public final byte e;

    public jz(Handler a, AppSettings b, Context c, MutableState d, byte e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        b.prefs.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        a.post(() -> d.setValue(key));
    }
}
