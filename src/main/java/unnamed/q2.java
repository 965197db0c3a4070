package unnamed;

/**
 * Draw-transform helper.
 */
public final class q2 {
    /** Ends a transform: restores the canvas and puts back the size saved before it. */
    public static void endTransform(yc context, long size) {
        context.getCanvas().restore();
        context.size = size;
    }
}
