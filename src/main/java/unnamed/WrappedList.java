/*
 * Adapts one of two backing stores to java.util.List, switching on kind in every method. For an
 * ObjectArrayList, insertion and lastIndexOf edit its elements array and size directly, while
 * other operations call its own methods. For a HashSetBase, indexed calls go to its methods or
 * read its elements array and size. Iterators and sublists get this wrapper plus a byte of 0 or 1,
 * so they reach the data through these methods.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** List view over either an ObjectArrayList (kind 0) or a HashSetBase (any other kind). */
public final class WrappedList implements List, MutableCollectionMarker {
    /**
     * Fixed at construction. If kind does not match the delegate's real type, the first call
     * throws ClassCastException.
     */
    public final byte kind;

    /**
     * Only the reference is stored, so changes made through the wrapper land in the delegate
     * itself.
     */
    public final Object delegate;

    public WrappedList(Object delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }


    @Override
    public final void add(int index, Object p0) {
        switch (kind) {
            case 0 -> {
                var del = ((ObjectArrayList) delegate);

                // An index equal to size is allowed and appends; anything outside 0..size goes to
                // rangeError.
                if (index < 0 || index > del.size) {
                    del.rangeError(index);
                    throw null;
                }
                int newSize = del.size + 1;
                // Grows only when capacity is short, passing the current array so its contents
                // carry over.
                if (del.elements.length < newSize) {
                    del.grow(newSize, del.elements);
                }
                Object[] arr = del.elements;
                int size = del.size;
                // Shifts the tail up by one to open a slot. For example, with size 3 and index 1,
                // elements 1..2 move to 2..3 and then slot 1 is written.
                if (index != size) {
                    ArrayUtils.copyRange(arr, arr, index + 1, index, size);
                }
                arr[index] = p0;
                // Size grows only after the element is in place.
                del.size++;
            }
            default -> ((HashSetBase) delegate).insertAt(index, p0);
        }
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        switch (kind) {
            case 0 -> {
                var del = ((ObjectArrayList) delegate);
                // getClass on the argument throws NullPointerException for a null collection
                // before anything changes.
                collection.getClass();
                if (index >= 0 && index <= del.size) {
                    // An empty collection returns false without growing the array.
                    if (collection.isEmpty()) {
                        return false;
                    }
                    int newSize = del.size + collection.size();
                    if (del.elements.length < newSize) {
                        del.grow(newSize, del.elements);
                    }
                    Object[] elements = del.elements;
                    if (index != del.size) {
                        // Opens a gap as wide as the collection. For example, with size 4, index 1
                        // and two items, elements 1..3 move to 3..5 and the items go into slots 1
                        // and 2.
                        ArrayUtils.copyRange(elements, elements, collection.size() + index, index, del.size);
                    }
                    int count = 0;
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        int next = count + 1;
                        Object item = it.next();
                        // count goes negative only after int overflow past Integer.MAX_VALUE
                        // items.
                        if (count < 0) {
                            CollectionUtils.throwOverflow();
                            throw null;
                        }
                        elements[count + index] = item;
                        count = next;
                    }

                    // Size grows by collection.size(), not by the count of items written.
                    del.size += collection.size();
                    return true;
                }
                // Reached when index is below 0 or above size.
                del.rangeError(index);
                throw null;
            }
            default -> {
                return ((HashSetBase) delegate).addAll(index, collection);
            }
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0 -> ((ObjectArrayList) delegate).clear();
            default -> ((HashSetBase) delegate).clear();
        }
    }

    @Override
    public final boolean contains(Object p0) {
        switch (kind) {
            case 0 -> {
                return ((ObjectArrayList) delegate).contains(p0);
            }
            default -> {
                return ((HashSetBase) delegate).contains(p0);
            }
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        switch (kind) {
            case 0 -> {
                var del = ((ObjectArrayList) delegate);
                collection.getClass();
                Iterator it = collection.iterator();
                boolean all = true;
                // Stops at the first missing element; an empty collection gives true.
                while (it.hasNext()) {
                    if (!del.contains(it.next())) {
                        all = false;
                        break;
                    }
                }
                return all;
            }
            default -> {
                HashSetBase del2 = (HashSetBase) delegate;
                Iterator it2 = collection.iterator();
                boolean all2 = true;
                while (it2.hasNext()) {
                    if (!del2.contains(it2.next())) {
                        all2 = false;
                        break;
                    }
                }
                return all2;
            }
        }
    }

    @Override
    public final Object get(int index) {
        switch (kind) {
            case 0 -> {
                var del = ((ObjectArrayList) delegate);
                // The index is checked against this wrapper's size before the delegate is read.
                ListIndexChecks.checkIndex(index, this);
                return del.get(index);
            }
            default -> {
                var del2 = ((HashSetBase) delegate);
                SetIndexChecks.checkIndex(index, this);
                // Reads the elements array directly, bypassing any accessor on HashSetBase.
                return del2.elements[index];
            }
        }
    }

    @Override
    public final int indexOf(Object p0) {
        switch (kind) {
            case 0 -> {
                return ((ObjectArrayList) delegate).indexOf(p0);
            }
            default -> {
                return ((HashSetBase) delegate).indexOf(p0);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0 -> {
                return ((ObjectArrayList) delegate).isEmpty();
            }
            default -> {
                if (((HashSetBase) delegate).size == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }

    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0 -> {
                // The trailing byte tells the iterator which backing type it walks; iteration
                // starts at position 0.
                return new ListIteratorImpl(this, 0, (byte) 0);
            }
            default -> {
                return new ListIteratorImpl(this, 0, (byte) 1);
            }
        }
    }

    @Override
    public final int lastIndexOf(Object p0) {
        switch (kind) {
            case 0 -> {
                var del = ((ObjectArrayList) delegate);
                Object[] it = del.elements;
                int index = del.size;
                int result = -1;
                // A null target is matched with == so that equals is never called on null.
                if (p0 == null) {
                    // Scans from size-1 downward, so the first hit is the last occurrence; for [a,
                    // b, a], searching for a returns 2.
                    int index2 = index - 1;
                    while (-1 < index2) {
                        if (it[index2] == null) {
                            return index2;
                        }
                        index2--;
                    }
                } else {
                    int index3 = index - 1;
                    while (-1 < index3) {
                        if (p0.equals(it[index3])) {
                            return index3;
                        }
                        index3--;
                    }
                }
                return result;
            }
            default -> {
                var del = (HashSetBase) delegate;
                int result = -1;
                for (int i = del.size - 1; i >= 0; i--) {
                    // Intrinsics.areEqual handles null on either side, so this branch needs no
                    // separate null case.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(p0, del.elements[i])) {
                        result = i;
                        break;
                    }
                }
                return result;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (kind) {
            case 0 -> {
                return new ListIteratorImpl(this, 0, (byte) 0);
            }
            default -> {
                return new ListIteratorImpl(this, 0, (byte) 1);
            }
        }
    }

    @Override
    public final Object remove(int index) {
        switch (kind) {
            case 0 -> {
                var del = ((ObjectArrayList) delegate);
                ListIndexChecks.checkIndex(index, this);
                return del.removeAt(index);
            }
            default -> {
                var del = ((HashSetBase) delegate);
                SetIndexChecks.checkIndex(index, this);
                return del.removeAt(index);
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (kind) {
            case 0 -> {
                var del = ((ObjectArrayList) delegate);
                collection.getClass();
                var colCopy = collection;
                // The result is true only if the size changed after one remove call per element of
                // the argument.
                var sp = del.size;
                var el = colCopy.iterator();
                while (el.hasNext()) {
                    del.remove(el.next());
                }
                return sp != del.size;
            }
            default -> {
                var del = (HashSetBase) delegate;
                // An empty argument returns false without touching the set.
                if (!collection.isEmpty()) {
                    int size = del.size;
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        del.remove(it.next());
                    }
                    return size != del.size;
                }
                return false;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (kind) {

            case 0 -> {
                var del = (ObjectArrayList) delegate;
                collection.getClass();
                int size = del.size;
                Object[] arr = del.elements;
                // Walks backward so that removeAt, which shifts later elements down, never makes
                // the loop skip an index. An empty argument removes every element.
                for (int i = size - 1; -1 < i; i--) {
                    if (!collection.contains(arr[i])) {
                        del.removeAt(i);
                    }
                }
                return size != del.size;
            }
            default -> {
                HashSetBase del = (HashSetBase) delegate;
                int size = del.size;
                for (int i = size - 1; -1 < i; i--) {
                    if (!collection.contains(del.elements[i])) {
                        del.removeAt(i);
                    }
                }
                return size != del.size;
            }
        }
    }

    @Override
    public final Object set(int index, Object el) {
        switch (kind) {

            case 0 -> {
                var del = (ObjectArrayList) delegate;
                ListIndexChecks.checkIndex(index, this);
                return del.set(index, el);
            }
            default -> {
                var del = (HashSetBase) delegate;
                Object old;
                SetIndexChecks.checkIndex(index, this);
                // Writes straight into the elements array and returns the value that was replaced.
                Object[] arr = del.elements;
                old = arr[index];
                arr[index] = el;
                return old;
            }
        }

    }

    @Override
    public final int size() {
        switch (kind) {
            case 0 -> {
                return ((ObjectArrayList) delegate).size;
            }
            default -> {
                return ((HashSetBase) delegate).size;
            }
        }

    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (kind) {
            case 0 -> {
                // Bounds are checked here; the view then reads and writes through this wrapper
                // within fromIndex..toIndex.
                ListIndexChecks.checkSubList(this, fromIndex, toIndex);
                return new SubListView(this, fromIndex, toIndex, (byte) 0);
            }
            default -> {
                SetIndexChecks.checkSubList(this, fromIndex, toIndex);
                return new SubListView(this, fromIndex, toIndex, (byte) 1);
            }
        }


    }

    @Override
    public final Object[] toArray(Object[] p0) {
        switch (kind) {
            case 0 -> {
                // Null check on the target array before the typed copy is made.
                p0.getClass();
                return ToArrayHelper.toArrayTyped(this, p0);
            }
            default -> {
                return ToArrayHelper.toArrayTyped(this, p0);
            }
        }
    }


    @Override
    public final Object[] toArray() {
        switch (kind) {
            case 0 -> {
                return ToArrayHelper.toArray(this);
            }
            default -> {
                return ToArrayHelper.toArray(this);
            }
        }
    }


    @Override
    public final ListIterator listIterator(int p0) {
        switch (kind) {
            case 0 -> {
                // The iterator starts at position p0, which is passed on unchecked here.
                return new ListIteratorImpl(this, p0, (byte) 0);
            }
            default -> {
                return new ListIteratorImpl(this, p0, (byte) 1);
            }
        }
    }


    @Override
    public final boolean remove(Object p0) {
        switch (kind) {
            case 0 -> {

                var del = (ObjectArrayList) delegate;
                return del.remove(p0);
            }
            default -> {
                var del = (HashSetBase) delegate;
                return del.remove(p0);
            }
        }
    }

    @Override
    public final boolean add(Object p0) {
        switch (kind) {
            case 0 -> {
                var del = (ObjectArrayList) delegate;
                del.add(p0);
                // Always returns true, whatever the delegate's add does.
                return true;
            }
            default -> {
                var del = (HashSetBase) delegate;
                del.add(p0);
                return true;
            }
        }

    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (kind) {
            case 0 -> {

                var del = (ObjectArrayList) delegate;
                collection.getClass();
                var colCopy = collection;
                int sp = del.size;
                Iterator it = colCopy.iterator();
                while (it.hasNext()) {
                    del.add(it.next());
                }
                // The result is true only if the size changed after appending each element in
                // turn.
                return sp != del.size;
            }
            default -> {
                var del = (HashSetBase) delegate;
                // Inserting at the current size appends the collection at the end.
                return del.addAll(del.size, collection);
            }
        }

    }

}
