package unnamed;

import java.util.List;

/** EditProcessor: keeps the value; a cs2 command selects its range, a qt replaces the selection. */
public final class dx0 {
    public hr2 value;

    public dx0(hr2 value) {
        this.value = value;
    }

    public final hr2 apply(List commands) {
        String text = value.text.text;
        long selection = value.selection;
        for (Object command : commands) {
            if (command instanceof cs2) {
                selection = new hr2(new fc(text), ((cs2) command).packedValue).selection;
            } else {
                qt commit = (qt) command;
                int start = cs2.min(selection);
                text = text.substring(0, start) + commit.text + text.substring(cs2.max(selection));
                int cursor = commit.newCursorPosition > 0 ? start + commit.text.length() + commit.newCursorPosition - 1 : start + commit.newCursorPosition;
                cursor = Math.max(0, Math.min(cursor, text.length()));
                selection = cs2.pack(cursor, cursor);
            }
        }
        value = new hr2(new fc(text), selection);
        return value;
    }
}
