package unnamed;

/**
 * ShapeFactory under its short name.
 */
public final class x62 {
    public static RoundedShape a(float radius) {
        return ShapeFactory.rounded(radius);
    }
}
