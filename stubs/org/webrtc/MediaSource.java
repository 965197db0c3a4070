// Stand-in for WebRTC's org.webrtc.MediaSource: a capture source that is live until disposed.
package org.webrtc;

public class MediaSource {
    private boolean disposed;

    public void dispose() {
        if (disposed) throw new IllegalStateException("MediaSource has been disposed.");
        disposed = true;
    }
}
