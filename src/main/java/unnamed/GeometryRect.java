/*
 * An immutable rectangle given by its four edge coordinates. Nothing checks that left is at most
 * right or that top is at most bottom.
 */
package unnamed;

/** Rect: left, top, right, bottom. */
public final class GeometryRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public GeometryRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
