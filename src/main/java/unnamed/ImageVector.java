package unnamed;

import java.util.ArrayList;

/**
 * ImageVector: a name and its paths (each a list of DrawHelpers path nodes).
 */
public final class ImageVector {
    public final String name;
    public final ArrayList paths;

    public ImageVector(String name, ArrayList paths) {
        this.name = name;
        this.paths = paths;
    }
}
