/*
 * A shared empty MutableObjectList created with zero capacity.
 */
package unnamed;

/** emptyObjectList() */
public final class ObjectLists {
    public static final MutableObjectList EMPTY = new MutableObjectList(0);
}
