/*
 * A growable array list in which only the first size entries of content hold elements.
 */
package unnamed;

/** MutableObjectList (androidx.collection): the first size entries of content. */
public class MutableObjectList {
    public Object[] content;
    public int size;

    public MutableObjectList(int capacity) {
        this.content = new Object[capacity];
    }

    public final void add(Object element) {
        // When the array is full it doubles, with a minimum of 16. A capacity of 0 grows to 16,
        // and 20 grows to 40.
        if (this.size == this.content.length) {
            this.content = java.util.Arrays.copyOf(this.content, Math.max(16, this.content.length * 2));
        }
        this.content[this.size++] = element;
    }
}
