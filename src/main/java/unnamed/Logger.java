package unnamed;

import java.util.NoSuchElementException;

/** Kotlin's error path for an empty list: throws NoSuchElementException with the message. */
public final class Logger {
    public static void error(String message) {
        throw new NoSuchElementException(message);
    }
}
