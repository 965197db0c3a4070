package unnamed;

/** An operation tagged with an int; applies a value to a receiver and ranks it. */
public abstract class IndexedOperation {
    public final int index;

    public IndexedOperation(int index) {
        this.index = index;
    }

    public abstract void apply(Object receiver, Object value, Object oldValue);

    public abstract int compareRank(Object receiver, Object value);
}
