/*
 * Object-to-object hash map with linear probing over parallel key and value arrays. A metadata
 * array keeps one byte per slot that records its state and a 7-bit hash tag. find walks from the
 * home slot until it gets a match or reaches an empty slot. set grows the table past 7/8 load and
 * then claims the first empty or deleted slot. remove leaves a deleted marker so later probes keep
 * going.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Open-addressing map (androidx.collection MutableScatterMap layout). metadata holds one byte per
 * slot, 8 to a long: below 0x80 full, 0x80 empty, 0xFE deleted, 0xFF the end sentinel; the
 * capacity is 2^n - 1 and the keys/values of slot i are in keys[i]/values[i]. Null keys allowed.
 */
public final class ScatterObjectMap {
    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int size;
    /**
     * Counts slots ever taken from empty; deleted slots still count, so only a resize lowers it.
     */
    private int used;

    public ScatterObjectMap() {
        init(7);
    }

    private void init(int capacity) {
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        // Enough bytes for the slots plus the sentinel, rounded up: capacity 7 needs 2 longs,
        // capacity 15 needs 3.
        this.metadata = new long[(capacity + 8) / 8 + 1];
        Arrays.fill(this.metadata, 0x8080808080808080L);
        setByte(capacity, 0xFF);
        this.size = 0;
        this.used = 0;
    }

    private int meta(int slot) {
        // Slot 10 reads long 1, shifted right by 16 bits.
        return (int) (this.metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        this.metadata[slot >> 3] = this.metadata[slot >> 3] & ~(0xFFL << shift) | ((long) value << shift);
    }

    /** The slot of key, or -1. */
    private int find(Object key) {
        int capacity = this.keys.length;
        int hash = Objects.hashCode(key);
        // At most capacity probes, wrapping round; a null key hashes to 0.
        for (int n = 0, slot = (hash & 0x7FFFFFFF) % capacity; n < capacity; n++, slot = (slot + 1) % capacity) {
            int m = meta(slot);
            if (m == 0x80) {
                return -1;
            }
            // The 7-bit tag is compared before equals, which skips most mismatches.
            if (m < 0x80 && m == (hash & 0x7F) && Objects.equals(key, this.keys[slot])) {
                return slot;
            }
        }
        return -1;
    }

    public final Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : this.values[slot];
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void set(Object key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            this.values[slot] = value;
            return;
        }
        int capacity = this.keys.length;
        // Grows once the next taken slot would pass 7/8 of capacity: at capacity 7 with 6 used,
        // the insert grows the table to 15.
        if ((this.used + 1) * 8 > capacity * 7) {
            Object[] oldKeys = this.keys;
            Object[] oldValues = this.values;
            long[] oldMeta = this.metadata;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldKeys.length; i++) {
                // Reads oldMeta directly, because init has replaced metadata and meta() would read
                // the new table.
                if ((oldMeta[i >> 3] >>> ((i & 7) << 3) & 0xFF) < 0x80) {
                    set(oldKeys[i], oldValues[i]);
                }
            }
            capacity = this.keys.length;
        }
        int hash = Objects.hashCode(key);
        slot = (hash & 0x7FFFFFFF) % capacity;
        // Stops at the first empty or deleted slot; reusing a deleted slot does not raise used.
        while (meta(slot) < 0x80) {
            slot = (slot + 1) % capacity;
        }
        if (meta(slot) == 0x80) {
            this.used++;
        }
        setByte(slot, hash & 0x7F);
        this.keys[slot] = key;
        this.values[slot] = value;
        this.size++;
    }

    public final Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object old = this.values[slot];
        // Using 0xFE rather than empty keeps later keys on the probe chain findable; nulling the
        // slot drops its references.
        setByte(slot, 0xFE);
        this.keys[slot] = null;
        this.values[slot] = null;
        this.size--;
        return old;
    }

    public boolean equals(Object other) {
        if (!(other instanceof ScatterObjectMap) || ((ScatterObjectMap) other).size != this.size) {
            return false;
        }
        ScatterObjectMap map = (ScatterObjectMap) other;
        for (int i = 0; i < this.keys.length; i++) {
            // Each full slot's key must be present in other with an equal value; with equal sizes
            // this is enough.
            if (meta(i) < 0x80 && (map.find(this.keys[i]) < 0 || !Objects.equals(this.values[i], map.get(this.keys[i])))) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < this.keys.length; i++) {
            if (meta(i) < 0x80) {
                // The sum does not depend on slot order, so equal maps of different capacities
                // hash alike.
                hash += Objects.hashCode(this.keys[i]) ^ Objects.hashCode(this.values[i]);
            }
        }
        return hash;
    }
}
