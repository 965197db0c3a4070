package unnamed;

/** Told each state change of a WebRtcCallSession with the peer's name (or, for IDLE, a reason). */
public interface CallStateListener {
    void onStateChanged(CallState state, String name);
}
