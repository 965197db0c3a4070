package unnamed;

/** The text context menu separator b. */
public final class ep2 implements ro2 {
    public static final ep2 b = new ep2();
}
