// Stand-in for Twilio Voice's com.twilio.voice.CancelledCallInvite: the caller hung up before answer.
package com.twilio.voice;

public class CancelledCallInvite {
    private final String callSid;

    CancelledCallInvite(String callSid, String from, String to) { this.callSid = callSid; }
    public String getCallSid() { return callSid; }
}
