package unnamed;

/**
 * FontWeight: k SemiBold, l Bold.
 */
public final class gm0 {
    public static final gm0 k = new gm0(600);
    public static final gm0 l = new gm0(700);
    public final int a;

    public gm0(int a) {
        this.a = a;
    }
}
