/*
 * Gives an initial capacity for a copy of items: the real size for a Collection, otherwise 10.
 */
package unnamed;

import java.util.Collection;

/** collectionSizeOrDefault(10). */
public final class CollectionSizes {
    public static int collectionSizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
