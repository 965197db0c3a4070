package unnamed;

import java.util.List;

/** EditProcessor: keeps the value a; a cs2 command selects its range, a qt replaces the selection. */
public final class dx0 {
    public hr2 a;

    public dx0(hr2 a) {
        this.a = a;
    }

    public final hr2 l(List commands) {
        String text = a.a.g;
        long selection = a.b;
        for (Object command : commands) {
            if (command instanceof cs2) {
                selection = new hr2(new fc(text), ((cs2) command).a).b;
            } else {
                qt commit = (qt) command;
                int start = cs2.f(selection);
                text = text.substring(0, start) + commit.a + text.substring(cs2.e(selection));
                int cursor = commit.b > 0 ? start + commit.a.length() + commit.b - 1 : start + commit.b;
                cursor = Math.max(0, Math.min(cursor, text.length()));
                selection = cs2.b(cursor, cursor);
            }
        }
        a = new hr2(new fc(text), selection);
        return a;
    }
}
