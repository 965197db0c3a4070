package unnamed;

/**
 * FontWeight: SemiBold, Bold.
 */
public final class gm0 {
    public static final gm0 SemiBold = new gm0(600);
    public static final gm0 Bold = new gm0(700);
    public final int weight;

    public gm0(int weight) {
        this.weight = weight;
    }
}
