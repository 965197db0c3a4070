/*
 * Keeps the controller's shared fields current from linphone core callbacks, then notifies
 * controller.listener. Registration callbacks always store the account. Call callbacks admit a new
 * call only when none is tracked, clear the tracked call on End or Error, and forward only events
 * of the tracked call.
 */
package unnamed;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.RegistrationState;

/**
 * Core events of one SipCallController: keeps its account, domain, status text and the one tracked
 * call, and forwards the events to the controller's listener. A second call while one is tracked
 * is terminated (busy); events of untracked calls are dropped.
 */
public final class SipCoreListener extends CoreListenerStub {
    public final SipCallController controller;

    public SipCoreListener(SipCallController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAccountRegistrationStateChanged(Core core, Account account, RegistrationState state, String message) {
        SipCallController c = this.controller;
        c.account = account;
        AccountParams params = account.getParams();
        String domain = params != null ? params.getDomain() : null;
        // A null domain leaves the previously stored domain in place.
        if (domain != null) {
            c.domain = domain;
        }
        // Without a message, the enum name (for example "Ok") becomes the status text.
        c.statusText = message != null ? message : state.name();
        c.listener.onRegistrationStateChanged(state, c.statusText);
    }

    @Override
    public final void onCallStateChanged(Core core, Call call, Call.State state, String message) {
        SipCallController c = this.controller;
        switch (state) {
            case IncomingReceived:
            case OutgoingInit:
                // For example, an IncomingReceived for a second call while one is active
                // terminates the new call and returns before the status text or listener changes.
                if (c.currentCall != null && !c.isCurrentCall(call)) {
                    call.terminate();
                    return;
                }
                c.currentCall = call;
                break;
            case End:
            case Error:
                // Only the tracked call's end releases the slot, so a later call can be admitted.
                if (!c.isCurrentCall(call)) {
                    return;
                }
                c.currentCall = null;
                break;
            default:
                if (!c.isCurrentCall(call)) {
                    return;
                }
                break;
        }
        // The status text is written before the listener runs, so a listener that reads
        // controller.statusText sees the new value.
        c.statusText = message != null ? message : state.name();
        c.listener.onCallStateChanged(call, state, c.statusText);
    }
}
