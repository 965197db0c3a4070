/*
 * Empties the edit processor's text and collapses its selection to a cursor at offset 0.
 */
package unnamed;

/** Deletes the whole buffer. */
public final class ClearOperation implements EditOperation {
    @Override
    public final void applyTo(EditProcessor processor) {
        processor.buffer.setLength(0);
        processor.selectionStart = 0;
        processor.selectionEnd = 0;
    }
}
