package unnamed;

/** Merged class; here an UndoManager entry: next the next (older) entry, value its hr2 value. */
public final class ix2 {
    public Object next;
    public Object value;

    public ix2(ix2 next, hr2 value, byte kind) {
        this.next = next;
        this.value = value;
    }
}
