/*
 * Collects path node lists under a name and wraps them into an ImageVector.
 */
package unnamed;

import java.util.ArrayList;

/**
 * ImageVector.Builder: addPath(builder, path, fill) adds a path, build() builds.
 */
public final class ImageVectorBuilder {
    public final String name;
    /**
     * Paths accumulate in insertion order; each entry is one path's node list.
     */
    public final ArrayList paths = new ArrayList();

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int mask) {
        this.name = name;
    }

    public static void addPath(ImageVectorBuilder builder, ArrayList path, SolidColor fill) {
        builder.paths.add(path);
    }

    /**
     * The built vector shares this builder's list, so a later addPath also shows in it.
     */
    public final ImageVector build() {
        return new ImageVector(this.name, this.paths);
    }
}
