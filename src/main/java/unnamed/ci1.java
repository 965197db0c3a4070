package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** MutablePreferences: asMap the entries, get, set, remove. */
public final class ci1 {
    private final HashMap preferencesMap = new HashMap();

    public final Map asMap() {
        return Collections.unmodifiableMap(preferencesMap);
    }

    public final Object get(pw1 key) {
        return preferencesMap.get(key);
    }

    public final void set(pw1 key, Object value) {
        preferencesMap.put(key, value);
    }

    public final void remove(pw1 key) {
        preferencesMap.remove(key);
    }
}
