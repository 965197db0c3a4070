package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** HeartBeatInfoStorage: per user agent the set of dates a heartbeat was stored; countKey the count key, lastDateKey the last date key. */
public final class HeartBeatInfoStorage {
    public static final PreferencesKey countKey = new PreferencesKey("fire-count");
    public static final PreferencesKey lastDateKey = new PreferencesKey("last-used-date");

    /** The key whose set holds date, or null. */
    public static PreferencesKey getStoredUserAgentKey(MutablePreferences preferences, String date) {
        for (Map.Entry entry : (Set<Map.Entry>) preferences.asMap().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(date)) {
                return (PreferencesKey) entry.getKey();
            }
        }
        return null;
    }

    /** Removes date from the set holding it, and the set when that leaves it empty. */
    public static void removeStoredDate(MutablePreferences preferences, String date) {
        PreferencesKey key = getStoredUserAgentKey(preferences, date);
        if (key == null) {
            return;
        }
        HashSet dates = new HashSet((Set) preferences.get(key));
        dates.remove(date);
        if (dates.isEmpty()) {
            preferences.remove(key);
        } else {
            preferences.set(key, dates);
        }
    }
}
