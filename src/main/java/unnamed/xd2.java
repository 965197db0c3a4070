package unnamed;

import java.util.LinkedHashMap;

/** SemanticsPropertyReceiver: a sets a property in b. */
public final class xd2 {
    public final LinkedHashMap b = new LinkedHashMap();

    public final void a(Object key, Object value) {
        b.put(key, value);
    }
}
