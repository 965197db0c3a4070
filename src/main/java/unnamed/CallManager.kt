/*
 * init keys its setup on server and token: it loads or registers a SIP device on an IO coroutine,
 * then posts SIP account registration and WebRTC signalling start to mainHandler. The engines'
 * callbacks (twilioEvents, sipEvents, rtcEvents) funnel into ring, endedBy and setState, which
 * update the shared state, status, limit, mute and speaker flags and the platform audio mode. Busy
 * checks across engines turn away an incoming call while another engine holds one. The session key
 * lets posted work from an older init drop itself, and goOffline clears that key so a later init
 * rebuilds.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dranotix.mobile.CallService
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.linphone.core.Factory
import org.linphone.core.RegistrationState
import org.webrtc.PeerConnection
import java.util.UUID
import org.linphone.core.Call as SipCall

/**
 * The app's call hub: one call state fed by Twilio invites, the Linphone SIP account and WebRTC
 * internal calls, told to [listener] on the main thread; CallActionRunnable's operations act on
 * whichever engine holds the call.
 */
object CallManager {
    private const val TAG = "CallManager"

    /**
     * The engine setup and teardown that init posts, and Twilio invite and cancel events, run here
     * in posting order on the main thread.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    /** Told (state, peer name or end reason) on every change; CallService sets it. */
    @JvmField var listener: Function2<CallState, String, Unit>? = null
    @JvmField var appContext: Context? = null

    /** call_id of the last wake push: the backend id of the call that push announced. */
    @JvmField var cachedSid: String? = null
    /**
     * An answer that arrives before any call only arms answerOnArrival when fewer than 30000 ms of
     * elapsedRealtime have passed since this value.
     */
    @JvmField var inboundCheckedAt = 0L
    @JvmField var sipSession: SipCallController? = null
    @JvmField var webRtcSession: WebRtcCallSession? = null
    @JvmField var twilioCall: Call? = null
    /**
     * Only set here, to true, when setState moves into IDLE.
     */
    @JvmField val callEndedState: MutableState<Boolean> = mutableStateOf(false)

    /** The microphone mute flag. */
    @JvmField val audioModeSet: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val speakerOn: MutableState<Boolean> = mutableStateOf(false)

    /** Calls in progress (0 or 1); the dashboard keeps polling while it is positive. */
    @JvmField val limit: MutableState<Int> = mutableStateOf(0)

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and the IO dispatcher
     * carries the backend requests.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The server|token key of the current setup; posted work compares it to drop results from an
     * older init.
     */
    @Volatile private var session: String? = null
    @Volatile private var api: AgentApi? = null
    @Volatile private var device: MyDeviceConfig? = null
    private var signaling: SignalingChannel? = null
    private var twilioInvite: CallInvite? = null
    /**
     * Armed by an early answer and consumed by ring to auto-answer the next incoming call; decline
     * clears it.
     */
    private var answerOnArrival = false
    /**
     * Holds a WebRTC end reason across IDLE reports until the session stops being busy.
     */
    private var rtcEndReason = ""
    /**
     * Volatile because the getters may read it off the main thread.
     */
    @Volatile private var state = CallState.IDLE
    @Volatile private var status = ""

    fun getCallState(): CallState = state

    fun getCallStatus(): String = status

    @JvmStatic fun isAudioModeSet(): Boolean = audioModeSet.value

    @JvmStatic fun isSpeakerOn(): Boolean = speakerOn.value

    @JvmStatic fun routeAudio(speaker: Boolean) {
        // Sets both the WebRTC session flag and the platform speakerphone; without appContext only
        // the session flag changes.
        webRtcSession?.isSpeakerphoneOn = speaker
        val audio = appContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager ?: return
        @Suppress("DEPRECATION")
        audio.isSpeakerphoneOn = speaker
    }

    /** Idempotent per server and token: SIP device (registered on first use) and account, then signalling. */
    @Synchronized
    fun init(context: Context, server: String, token: String) {
        // Storing the application context lets the reference outlive any activity; the given
        // context is used if it has none.
        val ctx = context.applicationContext ?: context
        if (appContext == null) appContext = ctx
        val key = "$server|$token"
        // Example: init(ctx, s, t) twice sets up once, while a new token gives a new key and
        // rebuilds everything.
        if (key == session) return
        session = key
        // The token provider returns the token captured by this init.
        val client = ClientFactory.create(server) { token }
        api = client
        // Teardown is posted before any setup this init posts later, and the one main looper keeps
        // that order.
        mainHandler.post { stopEngines() }
        scope.launch {
            // Fetches the existing SIP device, registers a new one labelled with the phone model
            // on failure, and leaves config null if both fail.
            val config = runCatching { client.getSipDevice() }
                .recoverCatching { client.registerSipDevice(MyDeviceRequest(label = Build.MODEL)) }
                .onFailure { Log.w(TAG, "sip device: ${it.message}") }
                .getOrNull()
            device = config
            // An empty SIP username skips SIP; the session check drops the post if init or
            // goOffline has run since.
            if (config != null && config.sip_username.isNotEmpty()) {
                mainHandler.post { if (session == key) registerSip(ctx, config) }
            }
            // Without a WebRTC token the coroutine ends here, so signalling never starts for this
            // init.
            val rtcToken = runCatching { client.getWebrtcToken() }
                .onFailure { Log.w(TAG, "webrtc token: ${it.message}") }
                .getOrNull() ?: return@launch
            // ICE servers from the device config are preferred; when they are absent or empty the
            // backend is asked, falling back to an empty list.
            val ice = config?.ice_servers?.takeIf { it.isNotEmpty() }
                ?: runCatching { client.getIceServers().iceServers }.getOrDefault(emptyList())
            mainHandler.post { if (session == key) startSignaling(ctx, server, rtcToken.token, ice) }
        }
    }

    private fun registerSip(context: Context, config: MyDeviceConfig) {
        // Reuses the current controller; stopEngines nulls it, so the first registration after a
        // new init creates one.
        val sip = sipSession ?: SipCallController(context, sipEvents, AppSettings(context)).also { sipSession = it }
        val core = sip.mCore
        val factory = Factory.instance()
        // Domain and registrar each stand in for the other when empty, so one filled field is
        // enough.
        val domain = config.sip_domain.ifEmpty { config.registrar }
        val identity = factory.createAddress("sip:${config.sip_username}@$domain") ?: return
        val params = core.createAccountParams()
        params.setIdentityAddress(identity)
        // Example: port 5060 and transport udp give sip:<registrar>:5060;transport=udp.
        params.setServerAddress(factory.createAddress("sip:${config.registrar.ifEmpty { domain }}:${config.port};transport=${config.transport}"))
        params.setRegisterEnabled(true)
        params.setExpires(config.register_expires)
        // Clearing accounts and auth first makes a re-registration replace the old credentials
        // instead of adding to them.
        core.clearAccounts()
        core.clearAllAuthInfo()
        core.addAuthInfo(factory.createAuthInfo(config.sip_username, null, config.sip_password, null, null, domain))
        val account = core.createAccount(params)
        core.addAccount(account)
        core.setDefaultAccount(account)
    }

    private fun startSignaling(context: Context, server: String, token: String, ice: List<IceServer>) {
        signaling?.close()
        val servers = ArrayList<PeerConnection.IceServer>()
        for (s in ice) {
            // Entries without URLs are skipped; a missing username or credential becomes an empty
            // string.
            if (s.urls.isEmpty()) continue
            servers.add(PeerConnection.IceServer.builder(s.urls).setUsername(s.username ?: "").setPassword(s.credential ?: "").createIceServer())
        }
        webRtcSession?.release()
        val channel = SignalingChannel(server, token)
        // Each signalling start gets a fresh random id for its session.
        val rtc = WebRtcCallSession(context, UUID.randomUUID().toString(), channel, servers, rtcEvents)
        webRtcSession = rtc
        // Channel and session are linked both ways before connect, so incoming messages have a
        // session to reach.
        channel.session = rtc
        signaling = channel
        channel.connect()
    }

    private fun stopEngines() {
        signaling?.close()
        signaling = null
        webRtcSession?.release()
        webRtcSession = null
        sipSession?.shutdown()
        sipSession = null
    }

    /** With a push token: registers it with the backend. With null: reopens the signalling link if it dropped. */
    fun updateRegisteredNumber(pushToken: String?) {
        if (pushToken == null) {
            mainHandler.post { signaling?.connect() }
            return
        }
        // Before init has set a client, the push token is dropped, not queued.
        val client = api ?: return
        scope.launch {
            runCatching { client.registerPushToken(PushTokenReq(pushToken)) }
                .onFailure { Log.w(TAG, "push token: ${it.message}") }
        }
    }

    /** The backend id of the current call, used by the record toggle. */
    fun fetchDisplayName(): String? =
        cachedSid ?: twilioCall?.sid ?: sipSession?.currentCall?.callLog?.callId

    /** Asks the backend to place a call to [number] from line [from]; throws when refused. */
    suspend fun fetchAndCall(api: AgentApi, number: String, from: String, deviceId: Int) {
        // An empty from is sent as null rather than as an empty string.
        val response = api.startOutboundCall(OutboundCall(to = number, from = from.ifEmpty { null }))
        // check throws IllegalStateException naming the number and device when ok is false.
        check(response.ok) { "outbound call to $number refused (device $deviceId)" }
    }

    /** Dials [number]: straight over SIP when registered, otherwise through the backend. */
    fun dial(number: String, from: String? = null) {
        val target = SipCallController.normalizeNumber(number)
        // An empty normalized number, or a call held by any engine, makes dial do nothing.
        if (target.isEmpty() || anyCallActive()) return
        val sip = sipSession
        // Direct SIP needs a registered account; if the address cannot be built or the invite
        // returns null, dialing falls through to the backend.
        if (sip != null && sip.account?.state == RegistrationState.Ok) {
            val address = Factory.instance().createAddress("sip:$target@${sip.domain}")
            if (address != null && sip.mCore.inviteAddress(address) != null) return
        }
        val client = api ?: return
        // A missing or non-numeric device_id becomes 0.
        val deviceId = device?.device_id?.toIntOrNull() ?: 0
        scope.launch { SendRequestCoroutine(client, target, from ?: "", deviceId, 1).run() }
    }

    /** Calls agent [userId] over WebRTC. */
    fun callInternal(userId: String, name: String?) {
        val rtc = webRtcSession ?: return
        if (anyCallActive()) return
        // The caller's own name comes from the stored name preference; the peer label defaults to
        // the user id.
        val myName = appContext?.let { AppSettings(it).prefs.getString("name", null) }
        WebRtcCalls.startCall(rtc, userId, name ?: userId, myName)
    }

    fun answer() {
        val ctx = appContext ?: return
        val invite = twilioInvite
        val sip = sipSession?.currentCall
        val rtc = webRtcSession
        // Order of precedence: a pending Twilio invite, then a ringing SIP call, then a ringing
        // WebRTC call.
        when {
            invite != null -> {
                twilioInvite = null
                twilioCall = invite.accept(ctx, twilioEvents)
            }
            sip != null && sip.state == SipCall.State.IncomingReceived -> sip.accept()
            rtc != null && rtc.state == CallState.RINGING -> WebRtcCalls.accept(rtc)
            // Answer tapped on a wake notification before the call itself arrived.
            else -> answerOnArrival = SystemClock.elapsedRealtime() - inboundCheckedAt < 30_000L
        }
    }

    fun decline() {
        val invite = twilioInvite
        val sip = sipSession?.currentCall
        val rtc = webRtcSession
        // Cleared first, so no later ring is auto-answered and fetchDisplayName stops returning
        // the pushed id.
        cachedSid = null
        answerOnArrival = false
        when {
            invite != null -> {
                twilioInvite = null
                invite.reject(appContext)
                // Only the Twilio branch reports the end here; the SIP and WebRTC declines rely on
                // their listeners' end events.
                endedBy("declined")
            }
            sip != null && sip.state == SipCall.State.IncomingReceived -> sip.terminate()
            rtc != null && rtc.state == CallState.RINGING -> WebRtcCalls.reject(rtc, "declined")
        }
    }

    fun hangUp() {
        // While ringing, hang-up takes the decline path, which also clears answerOnArrival and
        // cachedSid.
        if (state == CallState.RINGING) decline() else endAll()
    }

    fun endAll() {
        twilioInvite?.reject(appContext)
        twilioInvite = null
        twilioCall?.disconnect()
        sipSession?.mCore?.terminateAllCalls()
        webRtcSession?.hangUp(true)
        // endedBy moves to IDLE only if no engine still reports a call; otherwise that engine's
        // listener finishes it.
        endedBy("")
    }

    fun reconnect() {
        sipSession?.let { SipRunnable(it, 0.toByte()).run() }
        signaling?.connect()
    }

    /** Also stops the online service; the next init starts the engines again. */
    fun goOffline() {
        endAll()
        stopEngines()
        // Clearing the key makes the next init with the same server and token set up again instead
        // of returning early.
        session = null
        val ctx = appContext ?: return
        // runCatching absorbs a refused startService, such as the IllegalStateException thrown
        // when background starts are not allowed.
        runCatching { ctx.startService(Intent(ctx, CallService::class.java).setAction("com.dranotix.mobile.STOP")) }
    }

    fun onTwilioInvite(invite: CallInvite) {
        mainHandler.post {
            // An invite that arrives during any call is rejected at once, never queued.
            if (anyCallActive()) {
                invite.reject(appContext)
            } else {
                twilioInvite = invite
                ring(invite.from ?: "")
            }
        }
    }

    fun onTwilioCancelled(cancelled: CancelledCallInvite) {
        mainHandler.post {
            // Only the matching pending invite is dropped; a cancel carrying another call sid is
            // ignored.
            if (twilioInvite?.callSid == cancelled.callSid) {
                twilioInvite = null
                endedBy("missed")
            }
        }
    }

    private val twilioEvents = object : Call.Listener {
        override fun onConnected(call: Call) {
            // Applies the mute flag set before the call connected.
            call.mute(audioModeSet.value)
            setState(CallState.IN_CALL, call.from ?: "")
        }

        override fun onDisconnected(call: Call, callException: CallException?) {
            // The identity check keeps a late disconnect of an older call from clearing the
            // current one.
            if (twilioCall === call) twilioCall = null
            endedBy(callException?.message ?: "")
        }
    }

    private val sipEvents = object : CallEventListener {
        override fun onRegistrationStateChanged(state: RegistrationState, message: String?) {
            Log.i(TAG, "sip registration: $state ($message)")
        }

        override fun onCallStateChanged(call: SipCall, state: SipCall.State, message: String?) {
            // The peer label is the display name, else the user part, else empty.
            val peer = call.remoteAddress?.let { it.displayName ?: it.username } ?: ""
            when (state) {
                SipCall.State.IncomingReceived ->
                    if (twilioBusy() || rtcBusy()) call.terminate() else ring(peer)
                SipCall.State.OutgoingInit -> setState(CallState.CALLING, peer)
                SipCall.State.Connected -> {
                    call.setMicrophoneMuted(audioModeSet.value)
                    setState(CallState.IN_CALL, peer)
                }
                SipCall.State.End, SipCall.State.Error -> {
                    // Only outgoing SIP calls are logged to the backend, with the callee's user
                    // part and the call id.
                    if (call.dir == SipCall.Dir.Outgoing) logCall(call.remoteAddress?.username ?: "", call.callLog.callId)
                    endedBy(message ?: "")
                }
                else -> {}
            }
        }
    }

    private val rtcEvents = CallStateListener { newState, name ->
        val rtc = webRtcSession
        when (newState) {
            CallState.RINGING ->
                if (rtc != null && (twilioBusy() || sipSession?.currentCall != null)) WebRtcCalls.reject(rtc, "busy") else ring(name)
            CallState.IDLE -> {
                // The last non-empty reason is kept until the session is idle, then reported and
                // reset.
                if (name.isNotEmpty()) rtcEndReason = name
                if (!rtcBusy()) {
                    endedBy(rtcEndReason)
                    rtcEndReason = ""
                }
            }
            else -> setState(newState, name)
        }
    }

    private fun logCall(number: String, callId: String) {
        val client = api ?: return
        val deviceId = device?.device_id?.toIntOrNull() ?: 0
        // Runs SendRequestCoroutine with kind 0; dial uses kind 1.
        scope.launch { SendRequestCoroutine(client, number, callId, deviceId, 0).run() }
    }

    private fun ring(peer: String) {
        setState(CallState.RINGING, peer)
        if (answerOnArrival) {
            // Cleared before answer, so the armed answer fires once.
            answerOnArrival = false
            answer()
        }
    }

    private fun twilioBusy() = twilioCall != null || twilioInvite != null

    /**
     * No session counts as idle.
     */
    private fun rtcBusy() = (webRtcSession?.state ?: CallState.IDLE) != CallState.IDLE

    private fun anyCallActive() = twilioBusy() || rtcBusy() || sipSession?.currentCall != null

    private fun endedBy(reason: String) {
        // Ignored while already IDLE or while any engine still holds a call, so a partial end
        // leaves the call state as it is.
        if (state != CallState.IDLE && !anyCallActive()) setState(CallState.IDLE, reason)
    }

    private fun setState(newState: CallState, peer: String) {
        val was = state
        state = newState
        // Example: endedBy("declined") empties status, but the listener still gets (IDLE,
        // "declined").
        status = if (newState == CallState.IDLE) "" else peer
        limit.value = if (newState == CallState.IDLE) 0 else 1
        val audio = appContext?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Cleanup runs only on entering IDLE, and it resets mute, speaker and cachedSid for the
        // next call.
        if (newState == CallState.IDLE && was != CallState.IDLE) {
            callEndedState.value = true
            audioModeSet.value = false
            speakerOn.value = false
            cachedSid = null
            audio?.mode = AudioManager.MODE_NORMAL
        } else if (newState == CallState.IN_CALL && was != CallState.IN_CALL) {
            // Communication mode is set once on each move into IN_CALL.
            audio?.mode = AudioManager.MODE_IN_COMMUNICATION
        }
        listener?.invoke(newState, peer)
    }
}
