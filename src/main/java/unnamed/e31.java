package unnamed;

/**
 * NodeFactories under its short name.
 */
public final class e31 {
    public static final tw U = new tw((byte) 0);
}
