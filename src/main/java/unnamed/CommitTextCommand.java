package unnamed;

/**
 * CommitTextCommand: replaces the selection with text; the cursor lands newCursorPosition - 1 past its
 * end (newCursorPosition > 0) or newCursorPosition before its start.
 */
public final class CommitTextCommand {
    public final String text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}
