// Stand-in for Twilio Voice's com.twilio.voice.CallInvite: an incoming call that can be accepted
// once (giving a Call) or rejected.
package com.twilio.voice;

import android.content.Context;

public class CallInvite {
    private final String callSid;
    private final String from;
    private final String to;
    private boolean handled;

    CallInvite(String callSid, String from, String to) {
        this.callSid = callSid;
        this.from = from;
        this.to = to;
    }

    public String getCallSid() { return callSid; }
    public String getFrom() { return from; }

    public synchronized Call accept(Context context, Call.Listener listener) {
        if (handled) throw new IllegalStateException("CallInvite already accepted or rejected");
        handled = true;
        return new Call(callSid, from, to, listener);
    }

    public synchronized void reject(Context context) { handled = true; }
}
