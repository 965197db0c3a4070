package unnamed;

/**
 * RoundedCornerShape with one radius for every corner.
 */
public final class ShapeFactory {
    public static final RoundedShape defaultShape = rounded(0.0F);

    public static RoundedShape rounded(float radius) {
        DpCorner corner = new DpCorner(radius);
        return new RoundedShape(corner, corner, corner, corner);
    }
}
