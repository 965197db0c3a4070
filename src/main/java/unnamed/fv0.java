package unnamed;

import java.util.ArrayList;

/**
 * ImageVector: a name and its paths (each a list of d13 path nodes).
 */
public final class fv0 {
    public final String a;
    public final ArrayList b;

    public fv0(String a, ArrayList b) {
        this.a = a;
        this.b = b;
    }
}
