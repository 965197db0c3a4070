/*
 * A hash map whose lookups, free-slot search and control bytes all come from the MutableScatterSet
 * helpers, using keys as the slot array. values[i] belongs to keys[i]. Capacity follows the same
 * 2^n - 1 rule.
 */
package unnamed;

import java.util.Arrays;

/** MutableScatterMap (androidx.collection): keys and values side by side, control bytes in metadata as in MutableScatterSet. */
public class MutableScatterMap {
    public long[] metadata = {-1L};
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int size;

    public final boolean containsKey(Object key) {
        return MutableScatterSet.find(this.metadata, this.keys, key) >= 0;
    }

    public final Object get(Object key) {
        int slot = MutableScatterSet.find(this.metadata, this.keys, key);
        return slot < 0 ? null : this.values[slot];
    }

    public final void set(Object key, Object value) {
        int slot = MutableScatterSet.find(this.metadata, this.keys, key);
        if (slot < 0) {
            // Growth happens only when every slot is full. The capacity then goes 0 to 7, 7 to 15,
            // 15 to 31, which keeps it at 2^n - 1.
            if (this.size == this.keys.length) {
                Object[] keys = this.keys;
                Object[] values = this.values;
                int capacity = keys.length == 0 ? 7 : keys.length * 2 + 1;
                this.keys = new Object[capacity];
                this.values = new Object[capacity];
                this.metadata = MutableScatterSet.metadata(capacity);
                this.size = 0;
                // Each old entry is reinserted through set into the new arrays, which rebuilds
                // size from zero.
                for (int i = 0; i < keys.length; i++) {
                    set(keys[i], values[i]);
                }
            }
            // After any growth at least one slot is empty. The first empty slot found in order is
            // used.
            slot = MutableScatterSet.free(this.metadata, this.keys.length);
            this.keys[slot] = key;
            MutableScatterSet.mark(this.metadata, slot, 0);
            this.size++;
        }
        this.values[slot] = value;
    }

    public final void clear() {
        Arrays.fill(this.keys, null);
        Arrays.fill(this.values, null);
        // Capacity is kept. An empty map returns to the single all-0xFF long, in which no slot
        // counts as full.
        this.metadata = this.keys.length == 0 ? new long[]{-1L} : MutableScatterSet.metadata(this.keys.length);
        this.size = 0;
    }

    public final Object remove(Object key) {
        int slot = MutableScatterSet.find(this.metadata, this.keys, key);
        if (slot < 0) {
            return null;
        }
        Object value = this.values[slot];
        this.keys[slot] = null;
        this.values[slot] = null;
        // The slot is marked empty again with 0x80. Lookups scan every slot, so no special marker
        // is needed for deleted entries.
        MutableScatterSet.mark(this.metadata, slot, 0x80);
        this.size--;
        return value;
    }
}
