package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The registry of one saveable key: the values it saves. */
public final class SaveableRegistryHolder {
    public final Map values = new HashMap();

    /** Puts its values under key in saved, or removes key when it has none. */
    public final void saveTo(Map saved, Object key) {
        if (values.isEmpty()) {
            saved.remove(key);
        } else {
            saved.put(key, new HashMap(values));
        }
    }
}
