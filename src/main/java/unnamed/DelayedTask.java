package unnamed;

import android.content.BroadcastReceiver;

import com.dranotix.mobile.CallService;

/**
 * kind 10: CallService's 30 s WAKE timeout: when no call has turned up, the wake's call id is
 * dropped and the incoming-call notification removed. The PendingResult form (BootReceiver) finishes the held broadcast.
 */
public final class DelayedTask implements Runnable {
    public final Object owner;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final byte kind;

    public DelayedTask(Object owner, byte kind) {
        this.owner = owner;
        this.pendingResult = null;
        this.kind = kind;
    }

    public DelayedTask(Object owner, BroadcastReceiver.PendingResult pendingResult) {
        this.owner = owner;
        this.pendingResult = pendingResult;
        this.kind = 0;
    }

    @Override
    public final void run() {
        if (this.kind == 10) {
            if (CallManager.INSTANCE.getCallState() == CallState.IDLE) {
                CallManager.cachedSid = null;
                ((CallService) this.owner).cancelCallNotification();
            }
            return;
        }
        try {
            this.pendingResult.finish();
        } catch (IllegalStateException e) {
            // Already finished.
        }
    }
}
