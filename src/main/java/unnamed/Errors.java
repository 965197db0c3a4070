package unnamed;

/** check()/error() failures: both throw IllegalStateException with the message. */
public final class Errors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
