package unnamed;

/**
 * Arrangement.Horizontal: the gravity it packs children to and the space between them (dp).
 */
public class ed {
    public final int a;
    public final float b;

    public ed(int a, float b) {
        this.a = a;
        this.b = b;
    }
}
