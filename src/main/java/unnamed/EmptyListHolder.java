/*
 * Holds one shared read-only empty list, created once when the class loads.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Kotlin's shared EmptyList. */
public final class EmptyListHolder {
    public static final List EMPTY_LIST = CollectionsKt.emptyList();
}
