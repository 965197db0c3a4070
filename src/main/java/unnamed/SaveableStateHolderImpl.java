package unnamed;

import java.util.HashMap;
import java.util.Map;

/** SaveableStateHolderImpl: saved states by key, live registries by key. */
public final class SaveableStateHolderImpl {
    public final Map savedStates = new HashMap();
    public final MutableScatterMap registries = new MutableScatterMap();
}
