package unnamed;

import com.dranotix.mobile.CallService;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Merged two-argument callbacks. kind 4: CallService's call-state listener (CallState, peer name):
 * ringing shows the incoming-call notification, calling or in call the in-call one, idle removes it.
 * kind 15: MainActivity's root content (RootContent).
 */
public final class CallbackAdapter implements Function2 {
    public final Object owner;
    public final byte kind;

    public CallbackAdapter(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 4: {
                CallService service = (CallService) this.owner;
                String peer = (String) second;
                if (first == CallState.RINGING) {
                    service.showIncomingCallNotification(peer);
                } else if (first == CallState.IN_CALL || first == CallState.CALLING) {
                    service.showInCallNotification(peer);
                } else {
                    service.cancelCallNotification();
                }
                return Unit.INSTANCE;
            }
            case 15:
                // MainActivity's root content (composer, changed).
                return new RootContent((com.dranotix.mobile.MainActivity) this.owner).invoke(first, second);
            default:
                return Unit.INSTANCE;
        }
    }
}
