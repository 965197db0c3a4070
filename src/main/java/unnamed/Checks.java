package unnamed;

public final class Checks {
    /** Throws NullPointerException for null, else returns value. */
    public static Object requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
