// Stand-in for the Linphone SDK's org.linphone.core.Call: one SIP call with its state, direction,
// microphone mute and output device. There is no network here: remoteAnswer() and remoteHangup()
// stand for the far end answering or hanging up.
package org.linphone.core;

public final class Call {
    public enum State {
        Idle, IncomingReceived, OutgoingInit, OutgoingProgress, OutgoingRinging, Connected, StreamsRunning, Paused, Error, End, Released
    }

    public enum Dir {
        Outgoing, Incoming
    }

    private static long nextPointer = 1;

    private final Core core;
    private final Dir dir;
    private final Address remoteAddress;
    private final long nativePointer;
    private final CallLog callLog = new CallLog();
    private State state = State.Idle;
    private boolean microphoneMuted;
    private AudioDevice outputAudioDevice;

    Call(Core core, Dir dir, Address remoteAddress) {
        this.core = core;
        this.dir = dir;
        this.remoteAddress = remoteAddress;
        synchronized (Call.class) {
            this.nativePointer = nextPointer++;
        }
        this.outputAudioDevice = core.outputAudioDevice;
    }

    void setState(State newState, String message) {
        this.state = newState;
        core.notifyCallState(this, newState, message);
    }

    public long getNativePointer() { return nativePointer; }
    public State getState() { return state; }
    public Dir getDir() { return dir; }
    public Address getRemoteAddress() { return remoteAddress; }
    public CallLog getCallLog() { return callLog; }
    public void setMicrophoneMuted(boolean muted) { this.microphoneMuted = muted; }
    public void setOutputAudioDevice(AudioDevice device) { this.outputAudioDevice = device; }
    private boolean ended() { return state == State.End || state == State.Released || state == State.Error; }

    public int accept() {
        if (state != State.IncomingReceived) return -1;
        setState(State.Connected, "Connected");
        setState(State.StreamsRunning, "Streams running");
        return 0;
    }

    /** Declines an incoming call, cancels an outgoing one, or hangs up. */
    public int terminate() { return end("Call terminated"); }

    /** Blind transfer (REFER); the call ends once the far end accepts it. */
    public int transferTo(Address address) {
        if (address == null || (state != State.Connected && state != State.StreamsRunning && state != State.Paused)) return -1;
        return end("Call transferred to " + address.asStringUriOnly());
    }

    public void remoteAnswer() {
        if (dir == Dir.Outgoing && !ended() && state != State.StreamsRunning) {
            setState(State.Connected, "Connected");
            setState(State.StreamsRunning, "Streams running");
        }
    }

    public void remoteHangup() { end("Call ended by remote"); }

    private int end(String message) {
        if (ended()) return -1;
        setState(State.End, message);
        core.removeCall(this);
        setState(State.Released, "Call released");
        return 0;
    }
}
