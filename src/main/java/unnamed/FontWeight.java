/*
 * A numeric font weight. SemiBold is 600 and Bold is 700, each kept as one shared instance.
 */
package unnamed;

/**
 * FontWeight: SemiBold, Bold.
 */
public final class FontWeight {
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight Bold = new FontWeight(700);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
