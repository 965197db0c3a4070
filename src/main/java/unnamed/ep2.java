package unnamed;

/** The text context menu separator INSTANCE. */
public final class ep2 implements ro2 {
    public static final ep2 INSTANCE = new ep2();
}
