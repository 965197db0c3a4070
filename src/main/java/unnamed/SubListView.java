/*
 * Maps each index of the view onto from plus that index in the parent list. The view tracks its
 * own end, to, so its size follows the adds and removes made through it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** The [from, to) view of a parent list; writes go through to the parent (kind as in ListIteratorImpl). */
public final class SubListView extends AbstractList implements MutableCollectionMarker {
    public final List list;
    public final int from;
    public int to;
    public final byte kind;

    public SubListView(List list, int from, int to, byte kind) {
        this.list = list;
        this.from = from;
        this.to = to;
        this.kind = kind;
    }

    /**
     * With from 3, get(2) reads parent index 5 after checking 2 against this view.
     */
    public Object get(int index) {
        ListIndexChecks.checkIndex(index, this);
        return this.list.get(this.from + index);
    }

    public Object set(int index, Object element) {
        ListIndexChecks.checkIndex(index, this);
        return this.list.set(this.from + index, element);
    }

    /**
     * Moving to forward keeps the view covering the inserted element.
     */
    public void add(int index, Object element) {
        this.list.add(this.from + index, element);
        this.to++;
    }

    public Object remove(int index) {
        ListIndexChecks.checkIndex(index, this);
        this.to--;
        return this.list.remove(this.from + index);
    }

    /**
     * For example, from 3 and to 7 give a size of 4.
     */
    public int size() {
        return this.to - this.from;
    }
}
