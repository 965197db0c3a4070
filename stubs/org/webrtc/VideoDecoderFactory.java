// Stand-in for WebRTC's org.webrtc.VideoDecoderFactory (the calls here are audio only).
package org.webrtc;

public interface VideoDecoderFactory {
}
