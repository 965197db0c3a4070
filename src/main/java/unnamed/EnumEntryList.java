/*
 * Presents an enum constant array as a read-only List. AbstractList supplies iteration and
 * equality, and its add and set throw.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;

/** The immutable list of an enum's constants (kotlin.enums.EnumEntries). */
public final class EnumEntryList extends AbstractList implements Serializable {
    /**
     * The array is kept as passed, not copied.
     */
    private final Enum[] entries;

    public EnumEntryList(Enum[] entries) {
        this.entries = entries;
    }

    public Object get(int index) {
        return this.entries[index];
    }

    public int size() {
        return this.entries.length;
    }
}
