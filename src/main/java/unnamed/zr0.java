package unnamed;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** HeartBeatInfoStorage: per user agent the set of dates a heartbeat was stored; countKey the count key, lastDateKey the last date key. */
public final class zr0 {
    public static final pw1 countKey = new pw1("fire-count");
    public static final pw1 lastDateKey = new pw1("last-used-date");

    /** The key whose set holds date, or null. */
    public static pw1 getStoredUserAgentKey(ci1 preferences, String date) {
        for (Map.Entry entry : (Set<Map.Entry>) preferences.asMap().entrySet()) {
            if (entry.getValue() instanceof Set && ((Set) entry.getValue()).contains(date)) {
                return (pw1) entry.getKey();
            }
        }
        return null;
    }

    /** Removes date from the set holding it, and the set when that leaves it empty. */
    public static void removeStoredDate(ci1 preferences, String date) {
        pw1 key = getStoredUserAgentKey(preferences, date);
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
