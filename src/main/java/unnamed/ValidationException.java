/*
 * An AppException subtype with the three usual constructors: message, message with cause, or cause
 * alone.
 */
package unnamed;

public final class ValidationException extends AppException {
  public ValidationException(String message) {
    super(message);
  }

  public ValidationException(String message, Throwable cause) {
    super(message, cause);
  }

  public ValidationException(Throwable cause) {
    super(cause);
  }
}
