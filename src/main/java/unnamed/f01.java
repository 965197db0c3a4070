package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/** A launched job: c cancels it with a cause, l runs a handler when it completes. */
public final class f01 {
    public final Job a;

    public f01(Job a) {
        this.a = a;
    }

    public final void c(CancellationException cause) {
        a.cancel(cause);
    }

    public final Object l(Object handler) {
        return a.invokeOnCompletion((Function1) handler);
    }
}
