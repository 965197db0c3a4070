/*
 * Applies a list of edit commands to the current value, keeping text and selection in locals and
 * storing the final TextFieldValue back in value. A TextRange command replaces the selection. Any
 * other command is cast to CommitTextCommand and writes its text over the selection, then places a
 * collapsed cursor.
 */
package unnamed;

import java.util.List;

/** EditProcessor: keeps the value; a TextRange command selects its range, a CommitTextCommand replaces the selection. */
public final class TextFieldEditProcessor {
    public TextFieldValue value;

    public TextFieldEditProcessor(TextFieldValue value) {
        this.value = value;
    }

    public final TextFieldValue apply(List commands) {
        String text = value.text.text;
        long selection = value.selection;
        for (Object command : commands) {
            if (command instanceof TextRange) {
                // Building a throwaway TextFieldValue clamps the requested range into the current
                // text length.
                selection = new TextFieldValue(new AnnotatedString(text), ((TextRange) command).packedValue).selection;
            } else {
                CommitTextCommand commit = (CommitTextCommand) command;
                int start = TextRange.min(selection);
                text = text.substring(0, start) + commit.text + text.substring(TextRange.max(selection));
                // Example: "abcdef" with selection 2..4 and commit "XY" gives "abXYef".
                // newCursorPosition 1 puts the cursor at 2+2+1-1 = 4, 0 puts it at 2, and -5 gives
                // -3, which is then clamped to 0.
                int cursor = commit.newCursorPosition > 0 ? start + commit.text.length() + commit.newCursorPosition - 1 : start + commit.newCursorPosition;
                cursor = Math.max(0, Math.min(cursor, text.length()));
                selection = TextRange.pack(cursor, cursor);
            }
        }
        value = new TextFieldValue(new AnnotatedString(text), selection);
        return value;
    }
}
