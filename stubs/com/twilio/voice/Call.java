// Stand-in for Twilio Voice's com.twilio.voice.Call: an accepted call with its state and mute flag.
// With no media network here it connects at once; listener callbacks arrive on the main looper.
package com.twilio.voice;

import android.os.Handler;
import android.os.Looper;

public class Call {
    public enum State {
        CONNECTING, RINGING, CONNECTED, RECONNECTING, DISCONNECTED
    }

    public interface Listener {
        void onConnected(Call call);

        void onDisconnected(Call call, CallException callException);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String sid;
    private final String from;
    private final String to;
    private final Listener listener;
    private volatile State state = State.CONNECTING;
    private volatile boolean muted;

    Call(String sid, String from, String to, Listener listener) {
        this.sid = sid;
        this.from = from;
        this.to = to;
        this.listener = listener;
        handler.post(() -> {
            if (state != State.CONNECTING) return;
            state = State.CONNECTED;
            listener.onConnected(this);
        });
    }

    public String getSid() { return sid; }
    public String getFrom() { return from; }
    public void mute(boolean mute) { this.muted = mute; }

    public void disconnect() {
        if (state == State.DISCONNECTED) return;
        state = State.DISCONNECTED;
        handler.post(() -> listener.onDisconnected(this, null));
    }
}
