package unnamed;

import java.util.List;

/** Applies editing commands to a text buffer and reports the resulting value. */
public final class EditProcessor {
    public final StringBuilder buffer = new StringBuilder();
    public int selectionStart;
    public int selectionEnd;

    public final EditorValue applyCommands(List commands) {
        for (Object command : commands) {
            ((EditOperation) command).applyTo(this);
        }
        return new EditorValue(RangePacking.pack(this.selectionStart, this.selectionEnd), 4, this.buffer.toString());
    }
}
