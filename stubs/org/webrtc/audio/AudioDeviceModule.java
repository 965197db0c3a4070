// Stand-in for WebRTC's org.webrtc.audio.AudioDeviceModule: the audio I/O a factory uses.
package org.webrtc.audio;

public interface AudioDeviceModule {
}
