// Stand-in for WebRTC's org.webrtc.PeerConnectionFactory: the process-wide initialize() and the
// factory of audio sources, tracks and peer connections.
package org.webrtc;

import android.content.Context;

import org.webrtc.audio.AudioDeviceModule;

/**
 * Everything created here is a plain Java object with no native peer, and the builder's video
 * factories are kept but never used, unlike WebRTC, which hands them to native code.
 */
public class PeerConnectionFactory {
    private static volatile boolean initialized;

    public static class InitializationOptions {
        final Context applicationContext;

        InitializationOptions(Context applicationContext) { this.applicationContext = applicationContext; }
        public static Builder builder(Context applicationContext) { return new Builder(applicationContext); }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) { this.applicationContext = applicationContext; }
            public InitializationOptions createInitializationOptions() { return new InitializationOptions(applicationContext); }
        }
    }

    public static class Builder {
        AudioDeviceModule audioDeviceModule;
        VideoEncoderFactory videoEncoderFactory;
        VideoDecoderFactory videoDecoderFactory;

        public Builder setAudioDeviceModule(AudioDeviceModule audioDeviceModule) {
            this.audioDeviceModule = audioDeviceModule;
            return this;
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory factory) {
            this.videoEncoderFactory = factory;
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory factory) {
            this.videoDecoderFactory = factory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory(this);
        }
    }

    final AudioDeviceModule audioDeviceModule;
    private boolean disposed;

    private PeerConnectionFactory(Builder builder) { this.audioDeviceModule = builder.audioDeviceModule; }
    /**
     * The options are ignored: WebRTC loads its native library here, while this stub only sets the
     * flag.
     */
    public static void initialize(InitializationOptions options) { initialized = true; }
    public static Builder builder() { return new Builder(); }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        checkNotDisposed();
        return new AudioSource(constraints);
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        checkNotDisposed();
        return new AudioTrack(id, source);
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        checkNotDisposed();
        return new PeerConnection(rtcConfig, observer);
    }

    /** Frees the factory: it creates nothing afterwards. */
    public void dispose() {
        checkNotDisposed();
        disposed = true;
    }

    private void checkNotDisposed() {
        if (disposed) throw new IllegalStateException("PeerConnectionFactory already disposed");
    }
}
