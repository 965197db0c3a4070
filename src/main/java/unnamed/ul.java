package unnamed;

import java.util.ArrayDeque;

/** BufferedChannel (unlimited): queue a, closed b with cause c. */
public final class ul {
    private final ArrayDeque a = new ArrayDeque();
    private boolean b;
    public Throwable c;

    /** trySend */
    public final boolean e(Object element) {
        if (b) {
            return false;
        }
        a.add(element);
        return true;
    }

    /** close (cancel also drops what is queued) */
    public final boolean d(Throwable cause, boolean cancel) {
        if (b) {
            return false;
        }
        b = true;
        c = cause;
        if (cancel) {
            a.clear();
        }
        return true;
    }

    /** tryReceive: the next element, or nq.a when there is none. */
    public final Object k() {
        Object element = a.poll();
        return element == null ? nq.a : element;
    }
}
