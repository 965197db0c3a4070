package unnamed;

/** require failures with a built message. */
public final class RequireFailures {
    public static void throwIllegalArgument(Object key, String prefix, String suffix) {
        throw new IllegalArgumentException(prefix + key + suffix);
    }
}
