package unnamed;

/**
 * EmptyModifier under its short name.
 */
public final class tf1 extends EmptyModifier {
    public static final tf1 f = new tf1();
}
