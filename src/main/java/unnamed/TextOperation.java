package unnamed;

/**
 * Replaces the selection with text. A positive newCursorPosition puts the cursor that many
 * characters minus one after the inserted text, otherwise before its start.
 */
public final class TextOperation implements EditOperation {
    public final String text;
    public final int newCursorPosition;

    public TextOperation(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(EditProcessor processor) {
        int start = Math.min(processor.selectionStart, processor.selectionEnd);
        int end = Math.max(processor.selectionStart, processor.selectionEnd);
        processor.buffer.replace(start, end, this.text);
        int cursor = this.newCursorPosition > 0 ? start + this.text.length() + this.newCursorPosition - 1 : start + this.newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, processor.buffer.length()));
        processor.selectionStart = cursor;
        processor.selectionEnd = cursor;
    }
}
