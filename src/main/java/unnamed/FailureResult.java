package unnamed;

import java.io.Serializable;

/** The failed outcome of a runCatching (kotlin Result.Failure): holds its exception. */
public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }

    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
