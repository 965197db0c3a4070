/*
 * When invoked, casts the captured object to a RemoteAction and sends its PendingIntent, then
 * returns Unit; kind is stored but not read here.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged lambda; kind 19 sends a RemoteAction's intent. */
public final class RemoteActionSender implements Function0 {
    public final Object remoteAction;
    public final byte kind;

    public RemoteActionSender(Object remoteAction, byte kind) {
        this.remoteAction = remoteAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A cancelled PendingIntent throws CanceledException, which is swallowed so the call still
        // returns Unit.
        try {
            ((RemoteAction) remoteAction).getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
        }
        return Unit.INSTANCE;
    }
}
