package unnamed;

import java.util.HashMap;
import java.util.Map;

/** SaveableStateHolderImpl: saved states by key, live registries by key. */
public final class a82 {
    public final Map savedStates = new HashMap();
    public final gi1 registries = new gi1();
}
