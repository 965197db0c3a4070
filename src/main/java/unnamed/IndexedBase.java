/*
 * Concrete IndexedNode that only passes its index to the superclass constructor.
 */
package unnamed;

public final class IndexedBase extends IndexedNode {
    public IndexedBase(int index) {
        super(index);
    }
}
