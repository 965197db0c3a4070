/*
 * An abstract checked exception whose fillInStackTrace records nothing and returns null; a static
 * flag notes whether the surefire test class path property is set.
 */
package unnamed;

public abstract class TestAwareException extends Exception {
  public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];
  public static final boolean isSurefireRun =
      System.getProperty("surefire.test.class.path") != null;

  @Override // java.lang.Throwable
  public final Throwable fillInStackTrace() {
    synchronized (this) {}
    return null;
  }

  public TestAwareException() {}

  public TestAwareException(Throwable cause) {
    super(cause);
  }
}
