package unnamed;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * Result of applying the peer's answer: on success the queued ICE candidates are added; on failure
 * the call ends with "failed".
 */
public final class RemoteDescriptionObserver implements SdpObserver {
    public final WebRtcCallSession session;

    public RemoteDescriptionObserver(WebRtcCallSession session) {
        this.session = session;
    }

    @Override
    public final void onSetSuccess() {
        this.session.mainHandler.post(this.session::drainPendingCandidates);
    }

    @Override
    public final void onSetFailure(String error) {
        Log.w("VoipSession", "remote description refused: " + error);
        WebRtcCallSession s = this.session;
        s.mainHandler.post(() -> {
            s.callbacks.onStateChanged(CallState.IDLE, "failed");
            s.hangUp(true);
        });
    }

    @Override
    public final void onCreateSuccess(SessionDescription sdp) {
    }

    @Override
    public final void onCreateFailure(String error) {
    }
}
