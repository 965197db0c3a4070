package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** MutablePreferences: a the entries, c get, d set, e remove. */
public final class ci1 {
    private final HashMap b = new HashMap();

    public final Map a() {
        return Collections.unmodifiableMap(b);
    }

    public final Object c(pw1 key) {
        return b.get(key);
    }

    public final void d(pw1 key, Object value) {
        b.put(key, value);
    }

    public final void e(pw1 key) {
        b.remove(key);
    }
}
