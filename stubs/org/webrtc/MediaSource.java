// Stand-in for WebRTC's org.webrtc.MediaSource: a capture source that is live until disposed.
package org.webrtc;

public class MediaSource {
    public enum State {
        INITIALIZING, LIVE, ENDED, MUTED
    }

    private State state = State.LIVE;

    public State state() {
        return state;
    }

    public void dispose() {
        if (state == State.ENDED) throw new IllegalStateException("MediaSource has been disposed.");
        state = State.ENDED;
    }
}
