package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one settings store, over the "dranotix" preferences: server address and token saved by
 * the onboarding QR, favorites, theme, accent, radius, presence and ringtone.
 */
public final class AppSettings {
    public final SharedPreferences prefs;

    public AppSettings(Context context) {
        this.prefs = context.getSharedPreferences("dranotix", 0);
    }

    public final String serverUrl() {
        return this.prefs.getString("server", null);
    }

    public final String token() {
        return this.prefs.getString("token", null);
    }

    /** The favorites saved comma-joined, in their stored order. */
    public final List<String> getFavorites() {
        ArrayList<String> favorites = new ArrayList<>();
        for (String name : this.prefs.getString("favorites", "").split(",")) {
            if (!name.isEmpty()) {
                favorites.add(name);
            }
        }
        return favorites;
    }
}
