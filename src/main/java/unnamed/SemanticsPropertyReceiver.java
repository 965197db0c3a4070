package unnamed;

import java.util.LinkedHashMap;

/** SemanticsPropertyReceiver: set stores a property in properties. */
public final class SemanticsPropertyReceiver {
    public final LinkedHashMap properties = new LinkedHashMap();

    public final void set(Object key, Object value) {
        properties.put(key, value);
    }
}
