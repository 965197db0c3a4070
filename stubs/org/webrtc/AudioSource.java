// Stand-in for WebRTC's org.webrtc.AudioSource: the microphone source with its constraints.
package org.webrtc;

public class AudioSource extends MediaSource {
    final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) { this.constraints = constraints; }
}
