package unnamed;

/**
 * CommitTextCommand: replaces the selection with text; the cursor lands newCursorPosition - 1 past its
 * end (newCursorPosition > 0) or newCursorPosition before its start.
 */
public final class qt {
    public final String text;
    public final int newCursorPosition;

    public qt(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
