/*
 * Holds preference values in a private HashMap keyed by PreferencesKey.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** MutablePreferences: asMap the entries, get, set, remove. */
public final class MutablePreferences {
    private final HashMap preferencesMap = new HashMap();

    /**
     * This is a read-only view of the live map, so later calls to set and remove show through it.
     */
    public final Map asMap() {
        return Collections.unmodifiableMap(preferencesMap);
    }

    public final Object get(PreferencesKey key) {
        return preferencesMap.get(key);
    }

    /**
     * Setting an existing key replaces its value.
     */
    public final void set(PreferencesKey key, Object value) {
        preferencesMap.put(key, value);
    }

    public final void remove(PreferencesKey key) {
        preferencesMap.remove(key);
    }
}
