/*
 * Validates list indices and sublist ranges, throwing with messages that give the offending values
 * and the list size.
 */
package unnamed;

import java.util.List;

/** Index checks of the list views (ObjectList.kt), and the shared empty ObjectArrayList. */
public class ListIndexChecks {
    /** Shared; must not be modified. */
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(0);

    /**
     * Valid indices run from 0 to size - 1, so an empty list rejects every index.
     */
    public static void checkIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    /**
     * Order is checked before bounds, so fromIndex 5 with toIndex 2 throws
     * IllegalArgumentException even on a short list. A fromIndex equal to toIndex, or a toIndex
     * equal to size, passes and gives an empty or tail range.
     */
    public static void checkSubList(List list, int fromIndex, int toIndex) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + size + ")");
        }
    }
}
