/*
 * An unchecked exception; each constructor passes its message, its cause or both straight to
 * RuntimeException.
 */
package unnamed;

/** A JSON parse failure (Gson JsonParseException). */
public class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
