package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Merged lambda; kind 19 sends a RemoteAction's intent. */
public final class bw1 implements Function0 {
    public final Object a;
    public final byte b;

    public bw1(Object a, byte b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Object invoke() {
        try {
            ((RemoteAction) a).getActionIntent().send();
        } catch (PendingIntent.CanceledException e) {
        }
        return Unit.INSTANCE;
    }
}
