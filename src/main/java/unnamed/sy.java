package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The menu list scope: entries a ([label, icon, onClick] lists, or ez0.c separators). */
public final class sy {
    public final List a = new ArrayList();

    public static void b(sy scope, Object label, Object icon, Object onClick, int mask) {
        scope.a.add(Arrays.asList(label, icon, onClick));
    }
}
