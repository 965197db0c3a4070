package unnamed;

import java.util.HashMap;
import java.util.Map;

/** SaveableStateHolderImpl: saved states f by key, live registries g by key. */
public final class a82 {
    public final Map f = new HashMap();
    public final gi1 g = new gi1();
}
