package unnamed;

/** Merged class; here an UndoManager entry: next the next (older) entry, value its TextFieldValue value. */
public final class UndoManagerEntry {
    public Object next;
    public Object value;

    public UndoManagerEntry(UndoManagerEntry next, TextFieldValue value, byte kind) {
        this.next = next;
        this.value = value;
    }
}
