/*
 * A message-only throwable that skips stack-trace capture by returning itself from
 * fillInStackTrace.
 */
package unnamed;

public final class LightweightThrowable extends Throwable {
  @Override // java.lang.Throwable
  public final synchronized Throwable fillInStackTrace() {
    return this;
  }

  public LightweightThrowable(String message) {
    super(message);
  }
}
