// Stand-in for WebRTC's org.webrtc.PeerConnection: runs the offer/answer state machine and keeps
// the local and remote descriptions, local tracks and remote ICE candidates. With no media
// transport here, a set local description gathers one host candidate, and the connection reports
// CONNECTED once offer and answer are applied and a remote candidate is added. Candidates and
// connection changes reach the Observer on the main looper.
package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates offers and answers from a fixed SDP with one opus audio section and calls SdpObserver
 * synchronously on the caller's thread, where WebRTC works asynchronously on its signaling thread;
 * the Observer has just two of WebRTC's many callbacks, and the RTCConfiguration, ICE servers
 * included, is stored but never read.
 */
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

        public static Builder builder(List<String> urls) { return new Builder(urls); }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) { this.urls = urls; }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() { return new IceServer(urls, username, password); }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) { this.iceServers = iceServers; }
    }

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<RtpSender> senders = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private PeerConnectionState connectionState = PeerConnectionState.NEW;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    private String sdp() {
        StringBuilder sb = new StringBuilder("v=0\r\no=- ").append(hashCode()).append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n")
                .append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:0\r\na=rtpmap:111 opus/48000/2\r\n");
        for (RtpSender sender : senders) sb.append("a=msid:stream0 ").append(sender.track().id()).append("\r\n");
        return sb.toString();
    }

    public SessionDescription getLocalDescription() { return localDescription; }
    public SessionDescription getRemoteDescription() { return remoteDescription; }

    /**
     * The streamIds argument is ignored: every sender appears under the fixed stream id stream0 in
     * the SDP, while WebRTC uses the ids given.
     */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track);
        senders.add(sender);
        return sender;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState == SignalingState.CLOSED) sdpObserver.onCreateFailure("PeerConnection is closed.");
        else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp()));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (signalingState != SignalingState.HAVE_REMOTE_OFFER) sdpObserver.onCreateFailure("Called in wrong state: " + signalingState);
        else sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (apply(sdpObserver, sdp, true)) {
            IceCandidate host = new IceCandidate("0", 0, "candidate:1 1 udp 2122260223 127.0.0.1 9 typ host");
            handler.post(() -> {
                if (connectionState != PeerConnectionState.CLOSED) observer.onIceCandidate(host);
            });
        }
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) { apply(sdpObserver, sdp, false); }

    /** An offer is taken in STABLE, an answer after the other side's offer; anything else fails. */
    private boolean apply(SdpObserver sdpObserver, SessionDescription sdp, boolean local) {
        SignalingState from = signalingState;
        SignalingState next = null;
        // Only the v=0 prefix is checked, not a full SDP parse as in WebRTC; PRANSWER and ROLLBACK
        // never match below and so always fail, though WebRTC accepts them.
        if (sdp == null || !sdp.description.startsWith("v=0")) {
            sdpObserver.onSetFailure("SessionDescription is NULL or unparsable.");
            return false;
        }
        if (sdp.type == SessionDescription.Type.OFFER && from == SignalingState.STABLE) {
            next = local ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.HAVE_REMOTE_OFFER;
        } else if (sdp.type == SessionDescription.Type.ANSWER && from == (local ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.HAVE_LOCAL_OFFER)) {
            next = SignalingState.STABLE;
        }
        if (next == null) {
            sdpObserver.onSetFailure("Failed to set " + sdp.type.canonicalForm() + " sdp: Called in wrong state: " + from);
            return false;
        }
        signalingState = next;
        if (local) localDescription = sdp;
        else remoteDescription = sdp;
        sdpObserver.onSetSuccess();
        checkConnected();
        return true;
    }

    /** Fails (false) before the remote description is set or after close(). */
    public boolean addIceCandidate(IceCandidate candidate) {
        if (remoteDescription == null || signalingState == SignalingState.CLOSED) return false;
        remoteCandidates.add(candidate);
        checkConnected();
        return true;
    }

    private void checkConnected() {
        if (localDescription == null || remoteDescription == null || signalingState != SignalingState.STABLE
                || remoteCandidates.isEmpty() || connectionState != PeerConnectionState.NEW) return;
        connectionState = PeerConnectionState.CONNECTING;
        handler.post(() -> {
            if (connectionState != PeerConnectionState.CONNECTING) return;
            connectionState = PeerConnectionState.CONNECTED;
            observer.onConnectionChange(PeerConnectionState.CONNECTED);
        });
    }

    public void close() {
        signalingState = SignalingState.CLOSED;
        connectionState = PeerConnectionState.CLOSED;
    }

    public void dispose() {
        close();
        senders.clear();
    }
}
