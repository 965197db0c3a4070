package unnamed;

import java.util.ArrayList;

/**
 * ImageVector.Builder: addPath(builder, path, fill) adds a path, build() builds.
 */
public final class ev0 {
    public final String name;
    public final ArrayList paths = new ArrayList();

    public ev0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static void addPath(ev0 builder, ArrayList path, ri2 fill) {
        builder.paths.add(path);
    }

    public final fv0 build() {
        return new fv0(this.name, this.paths);
    }
}
