package unnamed;

import java.util.Map;

/** Saved values by key (SaveableStateHolder's store). */
public final class MapStore {
    public final Map map;

    public MapStore(Map map) {
        this.map = map;
    }
}
