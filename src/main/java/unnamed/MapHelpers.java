/*
 * Helpers for maps. mapOf returns a mutable one-entry HashMap, and unmodifiable wraps any map in a
 * read-only view.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapHelpers {
    public static HashMap mapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map unmodifiable(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
