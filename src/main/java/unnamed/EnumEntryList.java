package unnamed;

import java.io.Serializable;
import java.util.AbstractList;

/** The immutable list of an enum's constants (kotlin.enums.EnumEntries). */
public final class EnumEntryList extends AbstractList implements Serializable {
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

    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        int ordinal = ((Enum) element).ordinal();
        return ordinal < this.entries.length && this.entries[ordinal] == element ? ordinal : -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }
}
