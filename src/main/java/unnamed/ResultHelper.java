package unnamed;

/** Result.exceptionOrNull over a value that is either a success value or a FailureResult. */
public final class ResultHelper {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
