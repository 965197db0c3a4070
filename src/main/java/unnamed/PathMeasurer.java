package unnamed;

import android.graphics.PathMeasure;

/** PathMeasure over an Android PathMeasure. */
public final class PathMeasurer {
    public final PathMeasure measure;

    public PathMeasurer(PathMeasure measure) {
        this.measure = measure;
    }
}
