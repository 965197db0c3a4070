package unnamed;

/**
 * Draw-transform helper.
 */
public final class DrawTransforms {
    /** Ends a transform: restores the canvas and puts back the size saved before it. */
    public static void endTransform(DrawContext context, long size) {
        context.getCanvas().restore();
        context.size = size;
    }
}
