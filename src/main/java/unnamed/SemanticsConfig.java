package unnamed;

import java.util.LinkedHashMap;

/** Semantics properties and actions of one node, keyed by SemanticsKey. */
public final class SemanticsConfig {
    public final LinkedHashMap<SemanticsKey, Object> props = new LinkedHashMap<>();
    public boolean isMergingDescendants;

    public final void set(SemanticsKey key, Object value) {
        this.props.put(key, value);
    }

    public final Object get(SemanticsKey key) {
        return this.props.get(key);
    }
}
