/*
 * Zero-argument factory whose kind byte selects what invoke produces: new state objects, a random
 * UUID, the IO dispatcher, null, or Unit after a call-control action. Kinds 17 to 23 act on shared
 * CallManager state. They reset the call-ended flag, post call actions to the main handler, toggle
 * microphone mute on whichever call backend is present, and toggle speaker routing. Kinds not
 * listed fall through to a FloatHolder.
 */
package unnamed;

import android.graphics.PathMeasure;

import com.twilio.voice.Call;

import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.webrtc.MediaStreamTrack;

public final class TypedFactory implements Function0 {
    /**
     * Fixed at construction; it alone decides which branch invoke takes.
     */
    public final byte kind;

    public TypedFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return EmptyMarker.INSTANCE;
            case 1:
                return UUID.randomUUID();
            case 2:
                // The scope is cancelled before it is returned.
                CoroutineScope defaultScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
                CoroutineScopeKt.cancel(defaultScope, null);
                return defaultScope;
            case 3:
                return new FreshState();
            case 4:
                return new PathMeasurer(new PathMeasure());
            case 5:
                // Kinds 5, 7, 11 and 27 yield null, so callers must accept a null result.
                return null;
            case 6:
                Dispatchers dispatcher = Dispatchers.INSTANCE;
                // Returns the shared IO dispatcher rather than creating one.
                return Dispatchers.getIO();
            case 7:
                return null;
            case 8:
                // Starts an animatable value at 0 with the float converter and wraps it.
                AnimatableValue spec = new AnimatableValue(0.0F, UtilsBase.FLOAT_CONVERTER, null, 12);
                return new AnimatableWrapper(spec);
            case 9:
                return new EmptyHolder();
            case 10:
                return new MapStore(new LinkedHashMap());
            case 11:
                return null;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                // Kinds 12 to 16, 24 and 25 return Unit with no side effect.
                return unit;
            case 17:
                CallManager manager = CallManager.INSTANCE;
                // Clears the call-ended flag and changes nothing else.
                CallManager.callEndedState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                CallManager endingInstance = CallManager.INSTANCE;
                // Kinds 18 and 21 post action 11, 19 posts 12 and 20 posts 10; posting runs the
                // action later on the main thread rather than inline.
                CallManager.mainHandler.post(new CallActionRunnable((byte) 11));
                return unit;
            case 19:
                CallManager incomingInstance = CallManager.INSTANCE;
                CallManager.mainHandler.post(new CallActionRunnable((byte) 12));
                return unit;
            case 20:
                CallManager outgoingInstance = CallManager.INSTANCE;
                CallManager.mainHandler.post(new CallActionRunnable((byte) 10));
                return unit;
            case 21:
                CallManager activeInstance = CallManager.INSTANCE;
                CallManager.mainHandler.post(new CallActionRunnable((byte) 11));
                return unit;
            case 22:
                CallManager holdInstance = CallManager.INSTANCE;
                // Flips the stored mute flag first, then pushes the new value to the first
                // non-null backend in this order: the voice SDK call, the SIP call, the WebRTC
                // audio track. Backend exceptions are swallowed, so the flag changes even if the
                // backend call failed.
                boolean muted = !CallManager.isAudioModeSet();
                CallManager.audioModeSet.setValue(muted);
                Call twilio = CallManager.twilioCall;
                if (twilio != null) {
                    try {
                        twilio.mute(CallManager.isAudioModeSet());
                    } catch (Throwable ex) {
                        // ignore
                    }
                } else {
                    SipCallController sip = CallManager.sipSession;
                    if (sip != null) {
                        boolean sipMuted = CallManager.isAudioModeSet();
                        org.linphone.core.Call call = sip.currentCall;
                        if (call != null) {
                            try {
                                call.setMicrophoneMuted(sipMuted);
                            } catch (Throwable ex) {
                                // ignore
                            }
                        }
                    } else {
                        WebRtcCallSession webRtc = CallManager.webRtcSession;
                        if (webRtc != null) {
                            boolean rtcMuted = CallManager.isAudioModeSet();
                            MediaStreamTrack track = webRtc.audioTrack;
                            // Muting here disables the track, so enabled is the inverse of the
                            // flag; muted true sets enabled false.
                            if (track != null) track.setEnabled(!rtcMuted);
                        }
                    }
                }
                return unit;
            case 23:
                CallManager speakerInstance = CallManager.INSTANCE;
                // The new speaker state is stored before audio is routed.
                boolean speakerOn = !CallManager.isSpeakerOn();
                CallManager.speakerOn.setValue(speakerOn);
                SipCallController sipController = CallManager.sipSession;
                // The SIP controller is used only while busy; otherwise routing goes through
                // CallManager.routeAudio with the same value.
                if (sipController == null || !sipController.isBusy()) sipController = null;
                if (sipController != null) sipController.routeAudioOutput(speakerOn);
                else CallManager.routeAudio(speakerOn);
                return unit;
            case 24:
            case 25:
                return unit;
            case 26:
                return new CounterState(0);
            case 27:
                return null;
            case 28:
                return new DefaultStore();
            default:
                // Any kind not listed, including negative bytes, yields a FloatHolder at 0.
                return new FloatHolder(0.0F);
        }
    }
}
