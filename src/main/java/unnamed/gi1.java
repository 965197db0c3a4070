package unnamed;

import java.util.Arrays;

/** MutableScatterMap (androidx.collection): keys in b, values in c, control bytes in a as in hi1, size e. */
public class gi1 {
    public long[] a = {-1L};
    public Object[] b = new Object[0];
    public Object[] c = new Object[0];
    public int e;

    /** containsKey */
    public final boolean b(Object key) {
        return hi1.find(this.a, this.b, key) >= 0;
    }

    /** get */
    public final Object g(Object key) {
        int slot = hi1.find(this.a, this.b, key);
        return slot < 0 ? null : this.c[slot];
    }

    /** set */
    public final void l(Object key, Object value) {
        int slot = hi1.find(this.a, this.b, key);
        if (slot < 0) {
            if (this.e == this.b.length) {
                Object[] keys = this.b;
                Object[] values = this.c;
                int capacity = keys.length == 0 ? 7 : keys.length * 2 + 1;
                this.b = new Object[capacity];
                this.c = new Object[capacity];
                this.a = hi1.metadata(capacity);
                this.e = 0;
                for (int i = 0; i < keys.length; i++) {
                    l(keys[i], values[i]);
                }
            }
            slot = hi1.free(this.a, this.b.length);
            this.b[slot] = key;
            hi1.mark(this.a, slot, 0);
            this.e++;
        }
        this.c[slot] = value;
    }

    /** clear */
    public final void a() {
        Arrays.fill(this.b, null);
        Arrays.fill(this.c, null);
        this.a = this.b.length == 0 ? new long[]{-1L} : hi1.metadata(this.b.length);
        this.e = 0;
    }

    /** remove */
    public final Object k(Object key) {
        int slot = hi1.find(this.a, this.b, key);
        if (slot < 0) {
            return null;
        }
        Object value = this.c[slot];
        this.b[slot] = null;
        this.c[slot] = null;
        hi1.mark(this.a, slot, 0x80);
        this.e--;
        return value;
    }
}
