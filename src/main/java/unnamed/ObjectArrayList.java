/*
 * A growable array list: elements holds the items in slots 0..size-1, and slots past size are kept
 * null. add and addAll grow the array through grow before writing. removeAt shifts the tail left.
 * The bounds check in get also guards set and removeAt.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

/** Growable object list (androidx.collection MutableObjectList): elements[0..size) in order. */
public final class ObjectArrayList {
    public Object[] elements;
    public int size;

    public ObjectArrayList() {
        this(16);
    }

    /**
     * Capacity 0 is allowed; the first add then grows the array to max(1, 0) = 1 slot.
     */
    public ObjectArrayList(int capacity) {
        this.elements = new Object[capacity];
    }

    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        return this.elements[index];
    }

    /**
     * get is called only for its bounds check, so set never writes at or past size.
     */
    public final Object set(int index, Object element) {
        get(index);
        Object old = this.elements[index];
        this.elements[index] = element;
        return old;
    }

    public final Object first() {
        if (this.size == 0) {
            throw new NoSuchElementException("ObjectList is empty.");
        }
        return this.elements[0];
    }

    public final boolean add(Object element) {
        // The array grows only when full; with 16 slots and size 16, grow gives max(17, 24) = 24
        // slots.
        if (this.elements.length < this.size + 1) {
            grow(this.size + 1, this.elements);
        }
        this.elements[this.size++] = element;
        return true;
    }

    public final void addAll(ObjectArrayList other) {
        if (other.size == 0) {
            return;
        }
        int newSize = this.size + other.size;
        if (this.elements.length < newSize) {
            grow(newSize, this.elements);
        }
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final Object removeAt(int index) {
        Object old = get(index);
        Object[] arr = this.elements;
        if (index != this.size - 1) {
            // Shifts the elements after index left by one; for example, with size 5 and index 1,
            // slots 2..4 move to 1..3.
            System.arraycopy(arr, index + 1, arr, index, this.size - index - 1);
        }
        this.size--;
        // Nulls the vacated last slot so the array keeps no stale reference.
        arr[this.size] = null;
        return old;
    }

    public final int indexOf(Object element) {
        Object[] arr = this.elements;
        for (int i = 0; i < this.size; i++) {
            // Matches with equals rather than identity, matches null only to null, and returns the
            // first hit.
            if (element == null ? arr[i] == null : element.equals(arr[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void clear() {
        // Only the live prefix is nulled, and the array keeps its capacity.
        Arrays.fill(this.elements, 0, this.size, null);
        this.size = 0;
    }

    /** Replaces elements with a copy of old at least capacity long (1.5x growth). */
    public final void grow(int capacity, Object[] old) {
        this.elements = Arrays.copyOf(old, Math.max(capacity, old.length * 3 / 2));
    }

    public final void rangeError(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + this.size);
    }
}
