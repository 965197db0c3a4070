/*
 * Runs one-to-one voice calls over WebRTC, driven by JSON signaling messages that arrive through
 * onSignal and go out through the SignalingChannel. An incoming offer moves the state from IDLE to
 * RINGING, and answers or unavailable notices act only in CALLING. Answers, ICE candidates,
 * hangups and rejects are taken only from the stored remote user. ICE candidates that arrive
 * before a remote description wait in pendingCandidates until drainPendingCandidates adds them.
 * hangUp clears all call state, disposes the connection and audio objects and reports IDLE;
 * release also frees the factory and EGL context, after which the session is not used again.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.audio.JavaAudioDeviceModule;

public final class WebRtcCallSession {
  /**
   * Process-wide flag for the double-checked WebRTC initialization; being volatile, a thread that
   * reads true also sees the finished initialize call.
   */
  public static volatile boolean factoryInitialized;
  /**
   * Cancelled and cleared by hangUp, with any error from cancel swallowed.
   */
  public volatile TimeoutHandle timeoutTask;
  public String peerName;
  public final CallStateListener callbacks;
  public PeerConnection peerConnection;
  public AudioTrack audioTrack;
  public AudioSource audioSource;
  /**
   * Peer of the current call, set by an accepted offer and cleared by hangUp; while it is null,
   * every message that needs a matching sender is dropped.
   */
  public volatile String remoteUserId;
  /**
   * Offer description stored when the state becomes RINGING; hangUp clears it.
   */
  public SessionDescription pendingRemoteDescription;
  /**
   * ICE candidates that arrived while the peer connection had no remote description.
   */
  public final ArrayList pendingCandidates;
  public final SignalingChannel signaler;
  public boolean isSpeakerphoneOn;
  public final Handler mainHandler;
  public final String callId;
  /**
   * Written by onSignal and hangUp; IDLE whenever no call is active.
   */
  public volatile CallState state;
  public final Context context;
  public final ArrayList iceServers;
  public final PeerConnectionFactory factory;
  public final EglBase eglBase;

  /**
   * Sets up per-session state, makes sure the WebRTC library is initialized, then builds a peer
   * connection factory with a hardware echo-cancelling, noise-suppressing audio module and
   * EGL-backed video codecs.
   */
  public WebRtcCallSession(
      Context context,
      String callId,
      SignalingChannel signaler,
      ArrayList iceServers,
      CallStateListener callbacks) {
    this.context = context;
    this.callId = callId;
    this.signaler = signaler;
    this.iceServers = iceServers;
    this.callbacks = callbacks;
    this.state = CallState.IDLE;
    this.peerName = "";
    this.pendingCandidates = new ArrayList();
    this.mainHandler = new Handler(Looper.getMainLooper());
    // The WebRTC library is initialized once per process.
    if (!factoryInitialized) {
      // The second check inside the lock stops two threads that both read false from initializing
      // twice.
      synchronized (initLock) {
        if (!factoryInitialized) {
          PeerConnectionFactory.initialize(
              PeerConnectionFactory.InitializationOptions.builder(context.getApplicationContext())
                  .createInitializationOptions());
          // Enabling debug logging at warning level is optional, so a failure there must not stop
          // setup.
          try {
            Logging.enableLogToDebugOutput(Logging.Severity.LS_WARNING);
          } catch (Throwable ignored) {
          }
          factoryInitialized = true;
        }
      }
    }
    // Each session creates its own EGL context, shared by its encoder and decoder factories;
    // release frees it with the factory.
    this.eglBase = EglBase.create();
    EglBase.Context eglBaseContext = this.eglBase.getEglBaseContext();
    Context appCtx = this.context;
    MultiCallback samplesCallback = new MultiCallback(this, (byte) 12);
    JavaAudioDeviceModule.Builder audioBuilder = JavaAudioDeviceModule.builder(appCtx)
        .setUseHardwareAcousticEchoCanceler(true)
        .setUseHardwareNoiseSuppressor(true)
        .setSamplesReadyCallback(samplesCallback);
    PeerConnectionFactory.Builder pcBuilder = PeerConnectionFactory.builder()
        .setAudioDeviceModule(audioBuilder.createAudioDeviceModule())
        .setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglBaseContext, true, true))
        .setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglBaseContext));
    PeerConnectionFactory create = pcBuilder.createPeerConnectionFactory();
    create.getClass();
    this.factory = create;
  }

  /**
   * Static, so it exists before any constructor runs even though it is declared after the
   * constructor.
   */
  public static final InitLock initLock = new InitLock();

  /**
   * Returns the cached track if there is one. Otherwise it builds an audio source with echo
   * cancellation, noise suppression and auto gain as mandatory constraints, wraps it in an enabled
   * track with id audio0, and caches both until hangUp clears them.
   */
  public final AudioTrack createLocalAudioTrack() {
    AudioTrack audioTrack = this.audioTrack;
    if (audioTrack != null) {
      return audioTrack;
    }
    MediaConstraints mediaConstraints = new MediaConstraints();
    mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));
    mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
    mediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair("googAutoGainControl", "true"));
    AudioSource createdSource = this.factory.createAudioSource(mediaConstraints);
    AudioTrack createdTrack = this.factory.createAudioTrack("audio0", createdSource);
    createdTrack.setEnabled(true);
    this.audioSource = createdSource;
    this.audioTrack = createdTrack;
    return createdTrack;
  }

  /**
   * Dispatches one signaling message by its type field; a message with no type is ignored.
   * Answers, ICE, hangups and rejects must carry a from equal to remoteUserId, so while it is null
   * they are all dropped.
   */
  public final void onSignal(JsonObjectNode message) {
    JsonValue typeValue = message.get("type");
    String type = typeValue != null ? typeValue.asString() : null;
    // Every type except rtc.ice is logged with the current state.
    if (!Intrinsics.areEqual(type, "rtc.ice")) {
      Log.i("VoipSession", "signal in: " + type + " (state=" + this.state + ")");
    }
    // Messages about a running call are only accepted from the current peer.
    if (type != null) {
      switch (type) {
        case "rtc.answer":
        case "rtc.ice":
        case "rtc.hangup":
        case "rtc.reject":
          JsonValue fromValue = message.get("from");
          // A JSON null sender counts as missing, which drops the message.
          if (fromValue instanceof JsonNullValue) {
            fromValue = null;
          }
          String from = fromValue != null ? fromValue.asString() : null;
          if (from == null || !from.equals(this.remoteUserId)) {
            return;
          }
          break;
        default:
          break;
      }
    }
    if (type == null) {
      return;
    }
    switch (type) {
      case "rtc.hangup":
        hangUp(false);
        return;
      case "rtc.offer": {
        JsonValue fromValue = message.get("from");
        if (fromValue == null) {
          return;
        }
        String from = fromValue.asString();
        if (from == null) {
          return;
        }
        // An offer that arrives while not IDLE is answered with a busy reject to its sender and
        // leaves the current call untouched.
        if (this.state != CallState.IDLE) {
          SignalingChannel signaler = this.signaler;
          Map payload = Collections.singletonMap("reason", "busy");
          payload.getClass();
          signaler.send(payload, "rtc.reject", from);
          return;
        }
        this.remoteUserId = from;
        JsonValue nameValue = message.get("name");
        String name = nameValue != null ? nameValue.asString() : null;
        // The display name falls back to the sender id when the message has no name.
        this.peerName = name == null ? from : name;
        JsonObjectNode sdpNode = (JsonObjectNode) message.content.get("sdp");
        SessionDescription.Type descriptionType = SessionDescription.Type.OFFER;
        // A missing sdp object or text gives an empty description string rather than dropping the
        // offer.
        String sdp = "";
        if (sdpNode != null) {
          JsonValue sdpValue = sdpNode.get("sdp");
          String sdpText = sdpValue != null ? sdpValue.asString() : null;
          if (sdpText != null) {
            sdp = sdpText;
          }
        }
        // The offer is only stored here; nothing is applied to a peer connection yet.
        this.pendingRemoteDescription = new SessionDescription(descriptionType, sdp);
        this.state = CallState.RINGING;
        this.callbacks.onStateChanged(this.state, this.peerName);
        return;
      }
      case "rtc.answer": {
        // Answers are accepted only while CALLING; any other state drops them.
        if (this.state != CallState.CALLING) {
          return;
        }
        JsonObjectNode sdpNode = (JsonObjectNode) message.content.get("sdp");
        SessionDescription.Type descriptionType = SessionDescription.Type.ANSWER;
        String sdp = "";
        if (sdpNode != null) {
          JsonValue sdpValue = sdpNode.get("sdp");
          String sdpText = sdpValue != null ? sdpValue.asString() : null;
          if (sdpText != null) {
            sdp = sdpText;
          }
        }
        SessionDescription sessionDescription = new SessionDescription(descriptionType, sdp);
        PeerConnection peerConnection = this.peerConnection;
        // With no peer connection the answer is discarded.
        if (peerConnection != null) {
          peerConnection.setRemoteDescription(new RemoteDescriptionObserver(this), sessionDescription);
          return;
        }
        return;
      }
      case "rtc.reject":
        // The decline reason is reported first; then hangUp, unless it has nothing to clean up,
        // reports IDLE again with an empty reason.
        this.callbacks.onStateChanged(CallState.IDLE, "declined");
        hangUp(false);
        return;
      case "rtc.ice": {
        JsonObjectNode candidateNode = (JsonObjectNode) message.content.get("candidate");
        if (candidateNode == null) {
          return;
        }
        JsonValue midValue = candidateNode.get("sdpMid");
        if (midValue instanceof JsonNullValue) {
          midValue = null;
        }
        String sdpMid = midValue != null ? midValue.asString() : null;
        // A null or missing sdpMid becomes empty and a missing line index becomes 0; for example
        // {candidate: "x"} gives IceCandidate("", 0, "x").
        if (sdpMid == null) {
          sdpMid = "";
        }
        JsonValue indexValue = candidateNode.get("sdpMLineIndex");
        if (indexValue instanceof JsonNullValue) {
          indexValue = null;
        }
        int lineIndex = 0;
        if (indexValue != null) {
          lineIndex = indexValue.asInt();
        }
        JsonValue candidateValue = candidateNode.get("candidate");
        String candidate = candidateValue != null ? candidateValue.asString() : null;
        if (candidate == null) {
          candidate = "";
        }
        IceCandidate iceCandidate = new IceCandidate(sdpMid, lineIndex, candidate);
        PeerConnection current = this.peerConnection;
        // Candidates that arrive before the remote description are queued.
        if ((current != null ? current.getRemoteDescription() : null) != null) {
          PeerConnection peerConnection2 = this.peerConnection;
          if (peerConnection2 != null) {
            peerConnection2.addIceCandidate(iceCandidate);
            return;
          }
          return;
        }
        this.pendingCandidates.add(iceCandidate);
        return;
      }
      case "rtc.unavailable":
        // An unavailable notice matters only while placing a call; it reports offline before the
        // cleanup.
        if (this.state != CallState.CALLING) {
          return;
        }
        this.callbacks.onStateChanged(CallState.IDLE, "offline");
        hangUp(false);
        return;
      default:
        return;
    }
  }

  /**
   * Tears down the call: cancels the timeout, optionally sends rtc.hangup to the peer, resets
   * every call field to idle, disposes the old connection, track and source, then reports IDLE
   * with an empty reason. It returns at once when already IDLE with no connection or track.
   * Because fields are reset before disposal, a second call during disposal finds nothing to
   * release.
   */
  public final void hangUp(boolean sendBye) {
    TimeoutHandle timeoutTask;
    if (this.state == CallState.IDLE && this.peerConnection == null && this.audioTrack == null) {
      return;
    }
    try {
      timeoutTask = this.timeoutTask;
      if (timeoutTask != null) {
        timeoutTask.cancel();
      }
    } catch (Throwable ignored) {
    }
    this.timeoutTask = null;
    String str = this.remoteUserId;
    // The bye goes out only when asked for and a peer is known, and it is sent before the peer id
    // is cleared.
    if (sendBye && str != null) {
      this.signaler.send(EmptyMapHolder.EMPTY, "rtc.hangup", str);
    }
    PeerConnection peerConnection = this.peerConnection;
    AudioTrack audioTrack = this.audioTrack;
    AudioSource audioSource = this.audioSource;
    this.remoteUserId = null;
    this.peerConnection = null;
    this.audioTrack = null;
    this.audioSource = null;
    this.pendingRemoteDescription = null;
    this.pendingCandidates.clear();
    this.peerName = "";
    this.state = CallState.IDLE;
    // Each dispose has its own try, so a failure in one still lets the others and the final
    // callback run.
    if (peerConnection != null) {
      try {
        peerConnection.dispose();
      } catch (Throwable ignored) {
      }
    }
    if (audioTrack != null) {
      try {
        audioTrack.dispose();
      } catch (Throwable ignored) {
      }
    }
    if (audioSource != null) {
      try {
        audioSource.dispose();
      } catch (Throwable ignored) {
      }
    }
    this.callbacks.onStateChanged(CallState.IDLE, "");
  }

  /**
   * Ends any call and frees the factory and the EGL context. The session is not used again.
   */
  public final void release() {
    // hangUp runs first, so the connection and audio objects are disposed before the factory that
    // made them.
    hangUp(false);
    this.factory.dispose();
    this.eglBase.release();
  }

  /**
   * Adds every queued candidate to the peer connection and then empties the queue, skipping any
   * candidate whose add throws. With no peer connection the queue is kept for a later call.
   */
  public final void drainPendingCandidates() {
    PeerConnection peerConnection = this.peerConnection;
    if (peerConnection == null) {
      return;
    }
    ArrayList candidates = this.pendingCandidates;
    int size = candidates.size();
    int index = 0;
    while (index < size) {
      IceCandidate iceCandidate = (IceCandidate) candidates.get(index);
      index++;
      try {
        peerConnection.addIceCandidate(iceCandidate);
      } catch (Throwable ignored) {
      }
    }
    candidates.clear();
  }
}
