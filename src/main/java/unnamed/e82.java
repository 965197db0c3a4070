package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The registry of one saveable key: the values a it saves. */
public final class e82 {
    public final Map a = new HashMap();

    /** saveTo: puts its values under key in saved, or removes key when it has none. */
    public final void b(Map saved, Object key) {
        if (a.isEmpty()) {
            saved.remove(key);
        } else {
            saved.put(key, new HashMap(a));
        }
    }
}
