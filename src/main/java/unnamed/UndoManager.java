package unnamed;

/**
 * UndoManager: undoStack the undo stack top, redoStack the redo stack top, storedCharacters the
 * characters held under undoStack (at most maxStoredCharacters).
 */
public final class UndoManager {
    public UndoManagerEntry undoStack;
    public UndoManagerEntry redoStack;
    public int storedCharacters;
    public final int maxStoredCharacters;

    public UndoManager(int maxStoredCharacters) {
        this.maxStoredCharacters = maxStoredCharacters;
    }

    /**
     * Snapshot: an equal value is ignored, one with the same text replaces the top entry, any other is
     * pushed and clears redo; past maxStoredCharacters characters the oldest entry is dropped.
     */
    public final void makeSnapshot(TextFieldValue value) {
        UndoManagerEntry top = this.undoStack;
        if (top != null && value.equals(top.value)) {
            return;
        }
        if (top != null && value.text.equals(((TextFieldValue) top.value).text)) {
            this.undoStack = new UndoManagerEntry((UndoManagerEntry) top.next, value, (byte) 0);
            return;
        }
        this.undoStack = new UndoManagerEntry(top, value, (byte) 0);
        this.redoStack = null;
        this.storedCharacters += value.text.text.length();
        if (this.storedCharacters > this.maxStoredCharacters && this.undoStack.next != null) {
            UndoManagerEntry entry = this.undoStack;
            while (((UndoManagerEntry) entry.next).next != null) {
                entry = (UndoManagerEntry) entry.next;
            }
            this.storedCharacters -= ((TextFieldValue) ((UndoManagerEntry) entry.next).value).text.text.length();
            entry.next = null;
        }
    }
}
