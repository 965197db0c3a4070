/*
 * Hands the call invites that Voice.handleMessage decodes from a push to the CallManager
 * singleton. On an invite it first stores the application context in CallManager if none is set
 * yet, then forwards the invite. A cancelled invite is forwarded without its CallException.
 */
package unnamed;

import android.content.Context;

import com.twilio.voice.CallException;
import com.twilio.voice.CallInvite;
import com.twilio.voice.CancelledCallInvite;
import com.twilio.voice.MessageListener;

/** Receives what Voice.handleMessage makes of a non-wake push and hands it to CallManager. */
public final class TwilioMessageListener implements MessageListener {
    public final Context context;

    public TwilioMessageListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onCallInvite(CallInvite callInvite) {
        CallManager callManager = CallManager.INSTANCE;
        if (callManager.appContext == null) {
            callManager.appContext = this.context.getApplicationContext();
        }
        callManager.onTwilioInvite(callInvite);
    }

    @Override
    public final void onCancelledCallInvite(CancelledCallInvite cancelledCallInvite, CallException callException) {
        CallManager.INSTANCE.onTwilioCancelled(cancelledCallInvite);
    }
}
