package unnamed;

/** c: the separator entry a text menu list holds between item groups. */
public final class ez0 {
    public static final Object c = ep2.b;
}
