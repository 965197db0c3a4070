package unnamed;

/** Logs a request's progress under its own tag. */
public final class RequestContext {
    public final String tag;

    public RequestContext(String tag) {
        this.tag = tag;
    }

    public final void info(String message) {
        android.util.Log.i(this.tag, message);
    }
}
