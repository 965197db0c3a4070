// Stand-in for WebRTC's org.webrtc.audio.JavaAudioDeviceModule: keeps its builder settings and the
// callback that would receive recorded samples (no audio is captured here).
package org.webrtc.audio;

import android.content.Context;

/**
 * Opens no audio device and never calls the samples callback, unlike WebRTC, which records and
 * plays through Android audio.
 */
public class JavaAudioDeviceModule implements AudioDeviceModule {
    /** Recorded PCM samples (never produced here). */
    public static class AudioSamples {
    }

    public interface SamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(AudioSamples samples);
    }

    public static class Builder {
        final Context context;
        boolean useHardwareAcousticEchoCanceler;
        boolean useHardwareNoiseSuppressor;
        SamplesReadyCallback samplesReadyCallback;

        Builder(Context context) { this.context = context; }

        public Builder setUseHardwareAcousticEchoCanceler(boolean enabled) {
            this.useHardwareAcousticEchoCanceler = enabled;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean enabled) {
            this.useHardwareNoiseSuppressor = enabled;
            return this;
        }

        public Builder setSamplesReadyCallback(SamplesReadyCallback callback) {
            this.samplesReadyCallback = callback;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() { return new JavaAudioDeviceModule(this); }
    }

    final Builder settings;

    private JavaAudioDeviceModule(Builder settings) { this.settings = settings; }
    public static Builder builder(Context context) { return new Builder(context); }
}
