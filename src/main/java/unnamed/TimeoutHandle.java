package unnamed;

import android.os.Handler;

/** An action run once after a delay on a handler, unless cancelled first. */
public final class TimeoutHandle implements Runnable {
    public final Handler handler;
    public final Runnable action;
    public volatile boolean cancelled;

    public TimeoutHandle(Handler handler, Runnable action, long delayMillis) {
        this.handler = handler;
        this.action = action;
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public final void run() {
        if (!this.cancelled) {
            this.action.run();
        }
    }

    public final void cancel() {
        this.cancelled = true;
        this.handler.removeCallbacks(this);
    }
}
