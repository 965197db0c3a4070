/*
 * Holds four dp corner sizes, ordered topStart, topEnd, bottomEnd, bottomStart, and turns them
 * into a pixel radii array.
 */
package unnamed;

/**
 * RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart).
 */
public final class RoundedShape {
    public final DpCorner topStart;
    public final DpCorner topEnd;
    public final DpCorner bottomEnd;
    public final DpCorner bottomStart;

    public RoundedShape(DpCorner topStart, DpCorner topEnd, DpCorner bottomEnd, DpCorner bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** GradientDrawable corner radii in pixels, left to right. */
    public final float[] radii(float density) {
        float topStart = this.topStart.size * density;
        float topEnd = this.topEnd.size * density;
        float bottomEnd = this.bottomEnd.size * density;
        float bottomStart = this.bottomStart.size * density;
        // Each corner gives an x and y radius pair, so the array has 8 entries; topStart 4 at
        // density 2.5 puts 10 at indices 0 and 1. Start and end map straight to left and right,
        // with no layout-direction swap.
        return new float[]{topStart, topStart, topEnd, topEnd, bottomEnd, bottomEnd, bottomStart, bottomStart};
    }
}
