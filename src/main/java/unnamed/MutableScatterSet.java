/*
 * A hash set stored as a flat array. Each element's slot is recorded as full or empty by one
 * control byte. The package-level static helpers build, read and write these bytes, and
 * MutableScatterMap reuses them.
 */
package unnamed;

import java.util.Arrays;

/**
 * MutableScatterSet (androidx.collection). Element i is kept in elements[i]; metadata holds one control byte
 * per slot, eight to a long (0x80 empty, below 0x80 full, 0xFF the sentinel after the last slot),
 * so callers can walk the groups. The capacity is 2^n - 1; lookups scan the full slots.
 */
public class MutableScatterSet {
    /**
     * All bytes are 0xFF, so with no slots nothing counts as full.
     */
    public long[] metadata = {-1L};
    public Object[] elements = new Object[0];
    public int size;

    static long[] metadata(int capacity) {
        // One byte is reserved for each slot plus the sentinel, rounded up to whole longs.
        // Capacity 7 gives 22 / 8 = 2 longs, with the sentinel in byte 7.
        long[] metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        mark(metadata, capacity, 0xFF);
        return metadata;
    }

    static void mark(long[] metadata, int slot, long control) {
        // Each slot's byte is found by long index slot / 8 and bit shift (slot % 8) * 8. Slot 10
        // is long 1 at shift 16.
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (control << shift);
    }

    static boolean full(long[] metadata, int slot) {
        // A control byte below 0x80 means full. Both the empty value 0x80 and the sentinel 0xFF
        // fail this test.
        return ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xFFL) < 0x80L;
    }

    static int find(long[] metadata, Object[] slots, Object element) {
        for (int i = 0; i < slots.length; i++) {
            if (full(metadata, i) && java.util.Objects.equals(slots[i], element)) {
                return i;
            }
        }
        return -1;
    }

    static int free(long[] metadata, int capacity) {
        for (int i = 0; i < capacity; i++) {
            if (!full(metadata, i)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return find(this.metadata, this.elements, element) >= 0;
    }

    public final boolean add(Object element) {
        // A duplicate leaves the set unchanged and returns false.
        if (contains(element)) {
            return false;
        }
        if (this.size == this.elements.length) {
            Object[] old = this.elements;
            this.elements = new Object[old.length == 0 ? 7 : old.length * 2 + 1];
            this.metadata = metadata(this.elements.length);
            this.size = 0;
            // Only done when size equals length, so every old slot holds an element. Each one is
            // re-added into the larger array.
            for (Object e : old) {
                add(e);
            }
        }
        int slot = free(this.metadata, this.elements.length);
        this.elements[slot] = element;
        mark(this.metadata, slot, 0);
        this.size++;
        return true;
    }

    public final boolean remove(Object element) {
        int slot = find(this.metadata, this.elements, element);
        if (slot < 0) {
            return false;
        }
        this.elements[slot] = null;
        // Marking the slot 0x80 makes it free for the next add.
        mark(this.metadata, slot, 0x80);
        this.size--;
        return true;
    }

    public final void clear() {
        Arrays.fill(this.elements, null);
        // Capacity is kept. Every slot is marked empty again, and the sentinel is restored.
        this.metadata = this.elements.length == 0 ? new long[]{-1L} : metadata(this.elements.length);
        this.size = 0;
    }
}
