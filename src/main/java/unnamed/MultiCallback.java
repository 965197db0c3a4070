package unnamed;

import org.webrtc.audio.JavaAudioDeviceModule;

/** Merged audio callbacks. kind 12: WebRtcCallSession's recorded-samples hook, which keeps nothing. */
public final class MultiCallback implements JavaAudioDeviceModule.SamplesReadyCallback {
    public final Object owner;
    public final byte kind;

    public MultiCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples samples) {
    }
}
