// Stand-in for Twilio Voice's com.twilio.voice.CallException: a call error with its code.
package com.twilio.voice;

public class CallException extends Exception {
    final int errorCode;

    public CallException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
