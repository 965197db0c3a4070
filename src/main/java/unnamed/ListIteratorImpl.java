/*
 * A ListIterator that reads and writes through a backing List, so every change lands in the list
 * itself. index is the cursor, which sits between elements. last is the position that the latest
 * next or previous returned, and it is reset to -1 after remove or add. kind is stored but is
 * never read by these methods.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

/** ListIterator over a parent list; kind 0 walks an ObjectArrayList view, 1 a HashSetBase view, both through the list. */
public final class ListIteratorImpl implements ListIterator, MutableCollectionMarker {
    public final List list;
    public final byte kind;
    public int index;
    public int last = -1;

    public ListIteratorImpl(List list, int index, byte kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
    }

    public boolean hasNext() {
        return this.index < this.list.size();
    }

    public Object next() {
        this.last = this.index;
        return this.list.get(this.index++);
    }

    public boolean hasPrevious() {
        return this.index > 0;
    }

    public Object previous() {
        this.last = --this.index;
        return this.list.get(this.index);
    }

    public int nextIndex() {
        return this.index;
    }

    public int previousIndex() {
        return this.index - 1;
    }

    public void remove() {
        this.list.remove(this.last);
        // After next, last is one below the cursor. For [a,b,c], two next calls return a and b,
        // leaving index 2 and last 1. Removing b moves index to 1, so the following next returns
        // c. After previous, last equals index, so nothing shifts.
        if (this.last < this.index) {
            this.index--;
        }
        this.last = -1;
    }

    public void set(Object element) {
        this.list.set(this.last, element);
    }

    public void add(Object element) {
        // The cursor moves past the inserted element, so the next call to next returns the element
        // that followed the insertion point.
        this.list.add(this.index++, element);
        this.last = -1;
    }
}
