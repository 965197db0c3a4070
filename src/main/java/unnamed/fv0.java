package unnamed;

import java.util.ArrayList;

/**
 * ImageVector: a name and its paths (each a list of d13 path nodes).
 */
public final class fv0 {
    public final String name;
    public final ArrayList paths;

    public fv0(String name, ArrayList paths) {
        this.name = name;
        this.paths = paths;
    }
}
