// Stand-in for Twilio Voice's com.twilio.voice.Voice (native telephony is not available here):
// handleMessage turns a Twilio push payload into a CallInvite or a CancelledCallInvite.
package com.twilio.voice;

import android.content.Context;

import java.util.Map;

public abstract class Voice {
    /** False when the data is not a well-formed Twilio Voice push. */
    public static boolean handleMessage(Context context, Map<String, String> data, MessageListener listener) {
        if (data == null) return false;
        String type = data.get("twi_message_type");
        String sid = data.get("twi_call_sid");
        if (sid == null || sid.isEmpty()) return false;
        if ("twilio.voice.call".equals(type)) {
            listener.onCallInvite(new CallInvite(sid, data.get("twi_from"), data.get("twi_to")));
            return true;
        }
        if ("twilio.voice.cancel".equals(type)) {
            listener.onCancelledCallInvite(new CancelledCallInvite(sid, data.get("twi_from"), data.get("twi_to")), null);
            return true;
        }
        return false;
    }
}
