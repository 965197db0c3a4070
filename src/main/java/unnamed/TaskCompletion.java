package unnamed;

/** Completes a task once, with a result or an error (TaskCompletionSource); later calls are ignored. */
public final class TaskCompletion {
    public boolean complete;
    public Object result;
    public Exception error;

    public final synchronized boolean setResult(Object result) {
        if (this.complete) {
            return false;
        }
        this.complete = true;
        this.result = result;
        return true;
    }

    public final synchronized boolean setError(Exception error) {
        if (this.complete) {
            return false;
        }
        this.complete = true;
        this.error = error;
        return true;
    }
}
