// Stand-in for WebRTC's org.webrtc.VideoEncoderFactory (the calls here are audio only).
package org.webrtc;

public interface VideoEncoderFactory {
}
