package unnamed;

/** SEPARATOR: the separator entry a text menu list holds between item groups. */
public final class ez0 {
    public static final Object SEPARATOR = ep2.INSTANCE;
}
