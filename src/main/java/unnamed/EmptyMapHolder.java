/*
 * Holds one shared read-only empty map, created once when the class loads.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Kotlin's shared EmptyMap. */
public final class EmptyMapHolder {
    public static final Map EMPTY = MapsKt.emptyMap();
}
