package unnamed;

/** MutableObjectList (androidx.collection): the first b entries of a. */
public class yh1 {
    public Object[] a;
    public int b;

    public yh1(int capacity) {
        this.a = new Object[capacity];
    }

    /** add */
    public final void a(Object element) {
        if (this.b == this.a.length) {
            this.a = java.util.Arrays.copyOf(this.a, Math.max(16, this.a.length * 2));
        }
        this.a[this.b++] = element;
    }
}
