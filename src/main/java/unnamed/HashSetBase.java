/*
 * A growable array list in which elements holds the items in slots 0 to size-1, with any later
 * slots as spare capacity. Every insert goes through addAll, which grows the array when needed and
 * shifts the tail right. Removals shift the tail left and null out the freed slot. Lookups scan
 * linearly with Kotlin equality, so null items can be found.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

/** Growable vector (Compose MutableVector): elements[0..size) in order. */
public final class HashSetBase {
    public Object[] elements;
    public int size;

    public HashSetBase(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    public final boolean add(Object element) {
        insertAt(this.size, element);
        return true;
    }

    public final void insertAt(int index, Object element) {
        addAll(index, java.util.Collections.singletonList(element));
    }

    public final boolean addAll(int index, Collection collection) {
        // An empty collection changes nothing and returns false, even when index is out of range.
        if (collection.isEmpty()) {
            return false;
        }
        int count = collection.size();
        if (this.elements.length < this.size + count) {
            // Growth at least doubles the array: with 4 slots full, adding 1 item grows it to
            // max(5, 8) = 8 slots, while adding 10 items grows it to 14.
            this.elements = Arrays.copyOf(this.elements, Math.max(this.size + count, this.elements.length * 2));
        }
        // Opens a gap of count slots at index, which must lie between 0 and size.
        System.arraycopy(this.elements, index, this.elements, index + count, this.size - index);
        for (Object item : collection) {
            this.elements[index++] = item;
        }
        this.size += count;
        return true;
    }

    public final Object removeAt(int index) {
        Object old = this.elements[index];
        System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        // Clears the vacated last slot so the array keeps no stale reference to a removed item.
        this.elements[--this.size] = null;
        return old;
    }

    public final boolean remove(Object element) {
        // Only the first equal item is removed.
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < this.size; i++) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(element, this.elements[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public final void clear() {
        Arrays.fill(this.elements, 0, this.size, null);
        this.size = 0;
    }
}
