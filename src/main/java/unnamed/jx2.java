package unnamed;

/**
 * UndoManager: undoStack the undo stack top, redoStack the redo stack top, storedCharacters the
 * characters held under undoStack (at most maxStoredCharacters).
 */
public final class jx2 {
    public ix2 undoStack;
    public ix2 redoStack;
    public int storedCharacters;
    public final int maxStoredCharacters;

    public jx2(int maxStoredCharacters) {
        this.maxStoredCharacters = maxStoredCharacters;
    }

    /**
     * Snapshot: an equal value is ignored, one with the same text replaces the top entry, any other is
     * pushed and clears redo; past maxStoredCharacters characters the oldest entry is dropped.
     */
    public final void makeSnapshot(hr2 value) {
        ix2 top = this.undoStack;
        if (top != null && value.equals(top.value)) {
            return;
        }
        if (top != null && value.text.equals(((hr2) top.value).text)) {
            this.undoStack = new ix2((ix2) top.next, value, (byte) 0);
            return;
        }
        this.undoStack = new ix2(top, value, (byte) 0);
        this.redoStack = null;
        this.storedCharacters += value.text.text.length();
        if (this.storedCharacters > this.maxStoredCharacters && this.undoStack.next != null) {
            ix2 entry = this.undoStack;
            while (((ix2) entry.next).next != null) {
                entry = (ix2) entry.next;
            }
            this.storedCharacters -= ((hr2) ((ix2) entry.next).value).text.text.length();
            entry.next = null;
        }
    }
}
