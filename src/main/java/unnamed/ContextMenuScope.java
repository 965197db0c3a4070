package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The menu list scope: entries ([label, icon, onClick] lists, or MenuListEntries.SEPARATOR separators). */
public final class ContextMenuScope {
    public final List entries = new ArrayList();

    public static void item(ContextMenuScope scope, Object label, Object icon, Object onClick, int mask) {
        scope.entries.add(Arrays.asList(label, icon, onClick));
    }
}
