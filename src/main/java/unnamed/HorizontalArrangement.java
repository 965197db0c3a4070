package unnamed;

/**
 * Arrangement.Horizontal: the gravity it packs children to and the space between them (dp).
 */
public class HorizontalArrangement {
    public final int gravity;
    public final float spacing;

    public HorizontalArrangement(int gravity, float spacing) {
        this.gravity = gravity;
        this.spacing = spacing;
    }
}
