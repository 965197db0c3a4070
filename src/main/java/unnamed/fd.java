package unnamed;

/**
 * Arrangement.Vertical: the gravity it packs children to.
 */
public final class fd {
    public final int a;

    public fd(int a) {
        this.a = a;
    }
}
