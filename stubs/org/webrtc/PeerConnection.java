// Stand-in for WebRTC's org.webrtc.PeerConnection: runs the offer/answer state machine, keeps the
// local and remote descriptions, the local tracks and the remote ICE candidates. There is no media
// transport here: after a local description is set it gathers one host candidate, and it reports
// CONNECTED once offer and answer are both applied and a remote candidate has been added.
// Candidates and connection changes reach the Observer on the main looper.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PeerConnection {
    public enum PeerConnectionState {
        NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED
    }

    public enum SignalingState {
        STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED
    }

    public interface Observer {
        void onIceCandidate(IceCandidate candidate);

        void onConnectionChange(PeerConnectionState newState);
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static Builder builder(String uri) {
            return new Builder(Arrays.asList(uri));
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final long sessionId = System.nanoTime() & 0x7fffffffL;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    private String sdp() {
        StringBuilder sb = new StringBuilder("v=0\r\no=- ").append(sessionId).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        sb.append("m=audio 9 UDP/TLS/RTP/SAVPF 111 0 8\r\nc=IN IP4 0.0.0.0\r\na=mid:0\r\n");
        sb.append(senders.isEmpty() ? "a=recvonly\r\n" : "a=sendrecv\r\n");
        for (RtpSender sender : senders) sb.append("a=msid:stream0 ").append(sender.track().id()).append("\r\n");
        return sb.append("a=rtpmap:111 opus/48000/2\r\n").toString();
    }

    public synchronized SessionDescription getLocalDescription() {
        return localDescription;
    }

    public synchronized SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public synchronized SignalingState signalingState() {
        return signalingState;
    }

    public synchronized PeerConnectionState connectionState() {
        return connectionState;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track);
        senders.add(sender);
        return sender;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState == SignalingState.CLOSED) {
            sdpObserver.onCreateFailure("CreateOffer called when PeerConnection is closed.");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp()));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
            sdpObserver.onCreateFailure("PeerConnection cannot create an answer in a state other than have-remote-offer or have-local-pranswer.");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
    }

    /** Offers are taken in STABLE, answers after the other side's offer; anything else fails. */
    private String apply(SessionDescription sdp, boolean local) {
        if (sdp == null || sdp.description == null || !sdp.description.startsWith("v=0")) return "SessionDescription is NULL or unparsable.";
        SignalingState from = signalingState;
        SignalingState next;
        if (sdp.type == SessionDescription.Type.OFFER && from == SignalingState.STABLE) {
            next = local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
        } else if (sdp.type == SessionDescription.Type.ANSWER
                && from == (local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER)) {
            next = SignalingState.STABLE;
        } else {
            return "Failed to set " + (local ? "local " : "remote ") + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + from;
        }
        signalingState = next;
        if (local) localDescription = sdp;
        else remoteDescription = sdp;
        return null;
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        String error;
        synchronized (this) {
            error = apply(sdp, true);
        }
        if (error != null) {
            sdpObserver.onSetFailure(error);
            return;
        }
        sdpObserver.onSetSuccess();
        final IceCandidate host = new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host generation 0");
        handler.post(() -> {
            if (connectionState != PeerConnectionState.CLOSED) observer.onIceCandidate(host);
        });
        checkConnected();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        String error;
        synchronized (this) {
            error = apply(sdp, false);
        }
        if (error != null) {
            sdpObserver.onSetFailure(error);
            return;
        }
        sdpObserver.onSetSuccess();
        checkConnected();
    }

    /** Fails (false) before the remote description is set or after close(). */
    public boolean addIceCandidate(IceCandidate candidate) {
        synchronized (this) {
            if (remoteDescription == null || signalingState == SignalingState.CLOSED) return false;
            remoteCandidates.add(candidate);
        }
        checkConnected();
        return true;
    }

    private void checkConnected() {
        synchronized (this) {
            if (localDescription == null || remoteDescription == null || signalingState != SignalingState.STABLE
                    || remoteCandidates.isEmpty() || connectionState != PeerConnectionState.NEW) return;
            connectionState = PeerConnectionState.CONNECTING;
        }
        handler.post(() -> {
            synchronized (this) {
                if (connectionState != PeerConnectionState.CONNECTING) return;
                connectionState = PeerConnectionState.CONNECTED;
            }
            observer.onConnectionChange(PeerConnectionState.CONNECTED);
        });
    }

    public synchronized void close() {
        signalingState = SignalingState.CLOSED;
        connectionState = PeerConnectionState.CLOSED;
    }

    public void dispose() {
        close();
        senders.clear();
    }
}
