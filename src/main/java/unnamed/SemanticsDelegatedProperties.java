package unnamed;

import kotlin.reflect.KProperty;

/** The delegated semantics properties (none are read). */
public final class SemanticsDelegatedProperties {
    public static final KProperty[] delegatedProperties = new KProperty[0];
}
