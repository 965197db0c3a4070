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
        float a = this.topStart.a * density;
        float b = this.topEnd.a * density;
        float c = this.bottomEnd.a * density;
        float d = this.bottomStart.a * density;
        return new float[]{a, a, b, b, c, c, d, d};
    }
}
