// Stand-in for WebRTC's org.webrtc.MediaStreamTrack: a track with an id, a kind and an enabled flag.
package org.webrtc;

public class MediaStreamTrack {
    private final String id;
    private final String kind;
    private boolean enabled = true;
    private boolean disposed;

    MediaStreamTrack(String id, String kind) {
        this.id = id;
        this.kind = kind;
    }

    private void checkTrackExists() { if (disposed) throw new IllegalStateException("MediaStreamTrack has been disposed."); }

    public String id() {
        checkTrackExists();
        return id;
    }

    public boolean setEnabled(boolean enable) {
        checkTrackExists();
        this.enabled = enable;
        return true;
    }

    public void dispose() {
        checkTrackExists();
        disposed = true;
    }
}
