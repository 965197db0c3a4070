// Stand-in for WebRTC's org.webrtc.AudioTrack: an audio track fed by an AudioSource.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    final AudioSource source;

    AudioTrack(String id, AudioSource source) {
        super(id, "audio");
        this.source = source;
    }
}
