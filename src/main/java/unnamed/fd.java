package unnamed;

/**
 * Arrangement.Vertical: the gravity it packs children to.
 */
public final class fd {
    public final int gravity;

    public fd(int gravity) {
        this.gravity = gravity;
    }
}
