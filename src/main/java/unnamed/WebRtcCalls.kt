/*
 * A call moves a WebRtcCallSession from CALLING or RINGING to IN_CALL, and back through hangUp.
 * Both sides build their peer in createPeer, whose observer sends ICE candidates to remoteUserId
 * as rtc.ice and handles connection changes on the main handler. The caller sends rtc.offer and
 * arms a TimeoutHandle; the callee applies the stored offer, drains queued candidates and sends
 * rtc.answer.
 */
package unnamed

import android.util.Log
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/**
 * Places and answers internal calls of a WebRtcCallSession: builds the peer connection with the
 * local audio track, runs offer/answer and ICE over the session's SignalingChannel, moves the
 * session to IN_CALL once connected, and ends an unanswered offer after 45 s.
 */
object WebRtcCalls {
    private const val NO_ANSWER_MS = 45_000L

    /**
     * A no-op SdpObserver, so each call site overrides only the callbacks it needs; failures are
     * just logged unless an override acts on them.
     */
    private open class SdpAdapter : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription) {}
        override fun onSetSuccess() {}
        override fun onCreateFailure(error: String?) {
            Log.w("VoipSession", "sdp create failed: $error")
        }

        override fun onSetFailure(error: String?) {
            Log.w("VoipSession", "sdp set failed: $error")
        }
    }

    /**
     * The sdp entry is added last, so it wins over an extra key of the same name; an offer, for
     * example, carries name plus sdp holding type and description.
     */
    private fun sdpPayload(sdp: SessionDescription, extra: Map<String, Any?> = emptyMap()): Map<String, Any?> =
        extra + ("sdp" to mapOf("type" to sdp.type.canonicalForm(), "sdp" to sdp.description))

    private fun createPeer(session: WebRtcCallSession): PeerConnection {
        var created: PeerConnection? = null
        val servers = ArrayList<PeerConnection.IceServer>()
        for (server in session.iceServers) servers.add(server as PeerConnection.IceServer)
        val pc = session.factory.createPeerConnection(PeerConnection.RTCConfiguration(servers), object : PeerConnection.Observer {
            override fun onIceCandidate(candidate: IceCandidate) {
                val to = session.remoteUserId ?: return
                val fields = mapOf("sdpMid" to candidate.sdpMid, "sdpMLineIndex" to candidate.sdpMLineIndex, "candidate" to candidate.sdp)
                session.signaler.send(mapOf("candidate" to fields), "rtc.ice", to)
            }

            override fun onConnectionChange(newState: PeerConnection.PeerConnectionState) {
                session.mainHandler.post {
                    // Events from a connection the session no longer holds, or that arrive before
                    // created is set, are dropped, so a replaced peer cannot change the state.
                    if (created == null || session.peerConnection !== created) return@post
                    // The IN_CALL check makes a repeated CONNECTED a no-op; the no-answer timeout
                    // is cancelled first so it cannot end a connected call.
                    if (newState == PeerConnection.PeerConnectionState.CONNECTED && session.state != CallState.IN_CALL) {
                        session.timeoutTask?.cancel()
                        session.timeoutTask = null
                        session.state = CallState.IN_CALL
                        session.callbacks.onStateChanged(CallState.IN_CALL, session.peerName)
                    } else if (newState == PeerConnection.PeerConnectionState.FAILED) {
                        session.callbacks.onStateChanged(CallState.IDLE, "failed")
                        session.hangUp(true)
                    }
                }
            }
        })
        created = pc
        pc.addTrack(session.createLocalAudioTrack(), listOf("stream0"))
        return pc
    }

    /** Calls user [to]; [myName] is shown to them. False while the session is not idle. */
    fun startCall(session: WebRtcCallSession, to: String, name: String, myName: String?): Boolean {
        // Only an idle session may dial; the state becomes CALLING before the peer exists, so a
        // second startCall returns false.
        if (session.state != CallState.IDLE) return false
        session.remoteUserId = to
        session.peerName = name
        session.state = CallState.CALLING
        session.callbacks.onStateChanged(CallState.CALLING, name)
        val pc = createPeer(session)
        session.peerConnection = pc
        pc.createOffer(object : SdpAdapter() {
            override fun onCreateSuccess(sdp: SessionDescription) {
                pc.setLocalDescription(SdpAdapter(), sdp)
                session.signaler.send(sdpPayload(sdp, mapOf("name" to myName)), "rtc.offer", to)
            }
        }, MediaConstraints())
        // Fires after NO_ANSWER_MS; if the state has moved on, for example to IN_CALL, it does
        // nothing.
        session.timeoutTask = TimeoutHandle(session.mainHandler, {
            if (session.state == CallState.CALLING) {
                session.callbacks.onStateChanged(CallState.IDLE, "no answer")
                session.hangUp(true)
            }
        }, NO_ANSWER_MS)
        return true
    }

    /** Answers the ringing offer: remote offer, queued candidates, then the answer to the caller. */
    fun accept(session: WebRtcCallSession) {
        // Accepting needs a stored offer, a known caller, a RINGING state and no peer yet, so a
        // second accept returns early.
        val offer = session.pendingRemoteDescription ?: return
        val to = session.remoteUserId ?: return
        if (session.state != CallState.RINGING || session.peerConnection != null) return
        val pc = createPeer(session)
        session.peerConnection = pc
        session.pendingRemoteDescription = null
        pc.setRemoteDescription(object : SdpAdapter() {
            override fun onSetSuccess() {
                // Queued candidates are drained only once the remote offer is set, the point at
                // which the peer can take them.
                session.drainPendingCandidates()
                pc.createAnswer(object : SdpAdapter() {
                    override fun onCreateSuccess(sdp: SessionDescription) {
                        pc.setLocalDescription(SdpAdapter(), sdp)
                        session.signaler.send(sdpPayload(sdp), "rtc.answer", to)
                    }
                }, MediaConstraints())
            }

            override fun onSetFailure(error: String?) {
                super.onSetFailure(error)
                // An offer that cannot be applied is refused with the reason failed, which also
                // resets the session.
                reject(session, "failed")
            }
        }, offer)
    }

    /** Refuses the ringing offer with a reason ("declined", "busy") and resets the session. */
    fun reject(session: WebRtcCallSession, reason: String) {
        session.remoteUserId?.let { session.signaler.send(mapOf("reason" to reason), "rtc.reject", it) }
        session.hangUp(false)
    }
}
