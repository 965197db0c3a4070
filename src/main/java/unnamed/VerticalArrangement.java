package unnamed;

/**
 * Arrangement.Vertical: the gravity it packs children to.
 */
public final class VerticalArrangement {
    public final int gravity;

    public VerticalArrangement(int gravity) {
        this.gravity = gravity;
    }
}
