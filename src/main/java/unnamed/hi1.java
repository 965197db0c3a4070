package unnamed;

import java.util.Arrays;

/**
 * MutableScatterSet (androidx.collection). Element i is kept in b[i]; a holds one control byte
 * per slot, eight to a long (0x80 empty, below 0x80 full, 0xFF the sentinel after the last slot),
 * so callers can walk the groups. The capacity is 2^n - 1; lookups scan the full slots.
 */
public class hi1 {
    public long[] a = {-1L};
    public Object[] b = new Object[0];
    public int d;

    static long[] metadata(int capacity) {
        long[] metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        mark(metadata, capacity, 0xFF);
        return metadata;
    }

    static void mark(long[] metadata, int slot, long control) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (control << shift);
    }

    static boolean full(long[] metadata, int slot) {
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
        return find(this.a, this.b, element) >= 0;
    }

    public final boolean add(Object element) {
        if (contains(element)) {
            return false;
        }
        if (this.d == this.b.length) {
            Object[] old = this.b;
            this.b = new Object[old.length == 0 ? 7 : old.length * 2 + 1];
            this.a = metadata(this.b.length);
            this.d = 0;
            for (Object e : old) {
                add(e);
            }
        }
        int slot = free(this.a, this.b.length);
        this.b[slot] = element;
        mark(this.a, slot, 0);
        this.d++;
        return true;
    }

    public final boolean remove(Object element) {
        int slot = find(this.a, this.b, element);
        if (slot < 0) {
            return false;
        }
        this.b[slot] = null;
        mark(this.a, slot, 0x80);
        this.d--;
        return true;
    }

    /** clear */
    public final void b() {
        Arrays.fill(this.b, null);
        this.a = this.b.length == 0 ? new long[]{-1L} : metadata(this.b.length);
        this.d = 0;
    }
}
