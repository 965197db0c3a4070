package unnamed;

/** The one call state of CallManager and WebRtcCallSession. */
public enum CallState {
    IDLE,
    RINGING,
    CALLING,
    IN_CALL
}
