package unnamed;

import java.util.ArrayDeque;

/** BufferedChannel (unlimited): a queue, closed with a cause. */
public final class BufferedChannel {
    private final ArrayDeque queue = new ArrayDeque();
    private boolean closed;
    public Throwable closeCause;

    public final boolean trySend(Object element) {
        if (closed) {
            return false;
        }
        queue.add(element);
        return true;
    }

    /** close (cancel also drops what is queued) */
    public final boolean close(Throwable cause, boolean cancel) {
        if (closed) {
            return false;
        }
        closed = true;
        closeCause = cause;
        if (cancel) {
            queue.clear();
        }
        return true;
    }

    /** The next element, or ChannelResultFailed.INSTANCE when there is none. */
    public final Object tryReceive() {
        Object element = queue.poll();
        return element == null ? ChannelResultFailed.INSTANCE : element;
    }
}
