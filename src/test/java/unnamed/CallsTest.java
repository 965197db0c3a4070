/*
 * Runs call handling end to end under Robolectric against an in-process BackendServer on a free
 * port. setUp resets CallManager's static context and listener, initialises it with the server URL
 * and token, and polls until the SIP session and the WebRTC session both exist and the WebRTC
 * signaler is open. Only then does it open a second WebSocket under another bearer token; that
 * socket acts as the far-end agent and queues every frame it receives in got. Tests drive calls
 * through act, send and direct Core calls, then wait on CallManager's call state through is.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.TestSupport.*;

import android.app.Application;
import android.media.AudioManager;
import android.view.View;
import android.widget.TextView;
import backend.BackendServer;
import com.dranotix.mobile.MainActivity;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CallsTest {
    /**
     * Extra JSON spliced into offer and answer frames; it begins with a comma because send appends
     * it right after the "to" field.
     */
    static final String SDP = ",\"sdp\":{\"sdp\":\"v=0\"}";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds each frame the peer receives, plus the marker "open" from onOpen; it is never drained,
     * so counts taken by sent are cumulative across a test.
     */
    final LinkedBlockingQueue<String> got = new LinkedBlockingQueue<>();
    BackendServer server;
    WebSocket peer;
    SipCallController sip;
    Core core;
    WebRtcCallSession rtc;
    /**
     * Last state and reason from CallManager.listener, joined as "state:reason", for example
     * "IDLE:declined" after a reject.
     */
    String last;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0, "tok", false);
        // CallManager's fields are static and outlive a single test in the same JVM, so the
        // context and listener are reset before each init.
        CallManager.appContext = null;
        // The listener is a Kotlin function type called from Java, so it must return
        // Unit.INSTANCE.
        CallManager.listener = (s, r) -> { last = s + ":" + r; return Unit.INSTANCE; };
        CallManager.INSTANCE.init(app, server.url(), "tok");
        // The assignments inside the condition capture both sessions as soon as they exist;
        // waiting for signaler.open as well means the device's socket is connected before the peer
        // sends anything.
        until(() -> (sip = CallManager.sipSession) != null && (rtc = CallManager.webRtcSession) != null && rtc.signaler.open);
        core = sip.mCore;
        // The peer signs in as "tok-2"; the tests see it as "u-agent-2", and send addresses its
        // frames to the device's agent, "u-agent-1".
        peer = new OkHttpClient().newWebSocket(new Request.Builder().url(server.url() + "/api/webrtc/ws").header("Authorization", "Bearer tok-2").build(),
            new WebSocketListener() {
                public void onOpen(WebSocket w, okhttp3.Response r) { got.add("open"); }
                public void onMessage(WebSocket w, String t) { got.add(t); }
            });
        // Waiting for the open marker ensures the server has registered the peer before a test
        // sends through it.
        until(() -> got.contains("open"));
    }

    @After
    public void tearDown() {
        // The peer is cancelled first, and the main looper is idled after goOffline so work it
        // posted runs before the server stops.
        peer.cancel();
        CallManager.INSTANCE.goOffline();
        ShadowLooper.idleMainLooper();
        server.stop();
    }

    void is(CallState s) throws Exception { until(() -> CallManager.INSTANCE.getCallState() == s); }

    /**
     * Passes kind to TypedFactory as a byte, then drains the main looper so posted state changes
     * land before the next check.
     */
    void act(int kind) throws Exception { new TypedFactory((byte) kind).invoke(); ShadowLooper.idleMainLooper(); }

    /**
     * Builds a frame such as send("hangup", "") giving {"type":"rtc.hangup","to":"u-agent-1"}.
     */
    void send(String type, String extra) { peer.send("{\"type\":\"rtc." + type + "\",\"to\":\"u-agent-1\"" + extra + "}"); }

    /**
     * Substring match over every received frame, so sent("\"busy\"") counts any frame carrying
     * that quoted word.
     */
    long sent(String s) { return got.stream().filter(m -> m.contains(s)).count(); }

    // SIP registration from the device, incoming answer/mute/hang up, outgoing.
    @Test
    public void sipCalls() throws Exception {
        assertEquals(RegistrationState.Ok, sip.account.getState());
        assertEquals("127.0.0.1", sip.domain);
        core.receiveIncomingCall("sip:555@127.0.0.1");
        is(CallState.RINGING);
        act(20);
        is(CallState.IN_CALL);
        act(22);
        assertTrue(CallManager.isAudioModeSet());
        act(18);
        is(CallState.IDLE);
        assertFalse(CallManager.isAudioModeSet());
        // The status "5550100" shows that the leading space and the dash are stripped from the
        // dialled number.
        CallManager.INSTANCE.dial(" 555-0100", null);
        is(CallState.CALLING);
        assertEquals("5550100", CallManager.INSTANCE.getCallStatus());
        sip.currentCall.remoteAnswer();
        is(CallState.IN_CALL);
        sip.currentCall.remoteHangup();
        is(CallState.IDLE);
    }

    /**
     * Reads the newest message under the SIP log tag; it throws IndexOutOfBoundsException if
     * nothing has been logged under that tag yet.
     */
    static String audio() {
        List<ShadowLog.LogItem> l = ShadowLog.getLogsForTag("SoftdialerSip");
        return l.get(l.size() - 1).msg;
    }

    // Audio routing order, transfer normalisation and refusals.
    @Test
    public void sipRoutingAndTransfer() throws Exception {
        // With no call active, act(23) is checked through AudioManager's speakerphone flag; the
        // second act(23) runs before the call starts.
        act(23);
        assertTrue(((AudioManager) app.getSystemService("audio")).isSpeakerphoneOn());
        act(23);
        core.receiveIncomingCall("sip:555@127.0.0.1");
        act(20);
        // During a call the same action alternates the route, Speaker and then Earpiece, read back
        // from the SIP log.
        act(23);
        assertEquals("audio out -> Speaker (Speaker)", audio());
        act(23);
        assertEquals("audio out -> Earpiece (Earpiece)", audio());
        // With an empty domain, transferCall refuses even a valid number.
        sip.domain = "";
        assertFalse(sip.transferCall("5550199"));
        sip.domain = "127.0.0.1";
        // A target with no digits is refused; " (555) 010-0199 " reduces to 5550100199, and the
        // listener reports the SIP URI built on the domain.
        assertFalse(sip.transferCall(" (-) "));
        assertTrue(sip.transferCall(" (555) 010-0199 "));
        is(CallState.IDLE);
        assertEquals("IDLE:Call transferred to sip:5550100199@127.0.0.1", last);
    }

    // offer rings, ICE queued then drained on answer, in call, far-end hangup; offline releases the session.
    @Test
    public void webRtcIncoming() throws Exception {
        send("offer", SDP);
        is(CallState.RINGING);
        assertEquals("u-agent-2", CallManager.INSTANCE.getCallStatus());
        send("ice", ",\"candidate\":{\"candidate\":\"c\"}");
        // ICE that arrives while ringing is held in pendingCandidates; the action that answers
        // also empties that queue.
        until(() -> rtc.pendingCandidates.size() == 1);
        act(20);
        assertTrue(rtc.pendingCandidates.isEmpty());
        is(CallState.IN_CALL);
        // Exactly one rtc.answer frame reaches the peer.
        until(() -> sent("rtc.answer") == 1);
        send("hangup", "");
        is(CallState.IDLE);
        // A far-end hangup ends with an empty reason.
        assertEquals("IDLE:", last);
        // Going offline frees the session's factory and EGL context.
        CallManager.INSTANCE.goOffline();
        // Idling runs any work goOffline posted, so the throws below show that the factory and the
        // EGL context are released.
        ShadowLooper.idleMainLooper();
        assertThrows(IllegalStateException.class, () -> rtc.factory.createAudioSource(new org.webrtc.MediaConstraints()));
        assertThrows(IllegalStateException.class, rtc.eglBase::release);
    }

    // the Presence panel lists the agents with their presence; a tap calls one, in call once answered;
    // a reject and an agent not connected end with their reasons.
    @Test
    public void webRtcOutgoing() throws Exception {
        // signedIn stores the server and the token in prefs, so MainActivity starts signed in.
        View root = signedIn();
        tap(root, "Presence");
        until(() -> find(root, "Blair Agent · offline") != null);
        tap(root, "Blair Agent · offline");
        is(CallState.CALLING);
        until(() -> sent("rtc.offer") == 1);
        send("answer", SDP);
        send("ice", ",\"candidate\":{\"candidate\":\"c\"}");
        is(CallState.IN_CALL);
        send("hangup", "");
        is(CallState.IDLE);
        tap(root, "Blair Agent · offline");
        // The offer count is cumulative, so the second call is the second offer.
        until(() -> sent("rtc.offer") == 2);
        send("reject", "");
        is(CallState.IDLE);
        assertEquals("IDLE:declined", last);
        peer.cancel();
        // The server's private sockets map is polled until the peer's entry is gone; the next tap
        // then ends IDLE with the reason "offline".
        until(() -> !TestSupport.<Map<?, ?>>field(server, "sockets").containsKey("u-agent-2"));
        tap(root, "Blair Agent · offline");
        is(CallState.IDLE);
        assertEquals("IDLE:offline", last);
    }

    // Busy: offers during a call get reject "busy"; SIP refused while ringing.
    @Test
    public void busyRejects() throws Exception {
        core.receiveIncomingCall("sip:555@127.0.0.1");
        act(20);
        assertTrue(sip.isBusy());
        // While a SIP call is active, a second incoming SIP call is refused and
        // receiveIncomingCall returns null.
        assertNull(core.receiveIncomingCall("sip:556@127.0.0.1"));
        send("offer", SDP);
        // A WebRTC offer during the SIP call is rejected with "busy" and leaves the state IN_CALL.
        until(() -> sent("\"busy\"") == 1);
        is(CallState.IN_CALL);
        act(18);
        send("offer", SDP);
        is(CallState.RINGING);
        // Once the first offer is ringing, a second offer is also rejected busy, which brings the
        // cumulative count to 2.
        send("offer", SDP);
        until(() -> sent("\"busy\"") == 2);
        // A SIP call arriving while WebRTC is ringing creates no SIP call and leaves the WebRTC
        // state RINGING.
        core.receiveIncomingCall("sip:557@127.0.0.1");
        assertEquals(0, core.getCallsNb());
        assertEquals(CallState.RINGING, rtc.state);
    }

    View signedIn() {
        app.getSharedPreferences("dranotix", 0).edit().putString("server", server.url()).putString("token", "tok").commit();
        View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        ShadowLooper.idleMainLooper();
        return root;
    }

    // keypad panel, record toggle, SIP transfer (a refused one shows why), SIP call logged, backend outbound call, panel close.
    @Test
    public void inCallPanel() throws Exception {
        // The server's private lists are read by reflection as live objects, so the polls below
        // see entries added later.
        List<?> log = field(server, "callLog"), calls = field(server, "calls");
        View root = signedIn();
        tap(root, "Keypad");
        // The keys 5, 5, 0, ⌫ and 1 give "551", because the backspace removes the 0.
        for (String k : new String[]{"5", "5", "0", "⌫", "1"}) tap(root, k);
        TextView number = (TextView) find(root, "Number");
        assertEquals("551", "" + number.getText());
        tap(root, "Call");
        is(CallState.CALLING);
        sip.currentCall.remoteAnswer();
        tap(root, "Record");
        until(() -> find(root, "Stop recording") != null);
        tap(root, "Stop recording");
        until(() -> find(root, "Record") != null);
        tap(root, "Transfer");
        transfer(root, "-");
        // A refused transfer leaves a message naming the target.
        assertNotNull(find(root, "Couldn't transfer to -"));
        // "+44 (20) 7946-0018" reduces to +442079460018; the plus sign is kept.
        transfer(root, "+44 (20) 7946-0018");
        is(CallState.IDLE);
        assertEquals("IDLE:Call transferred to sip:+442079460018@127.0.0.1", last);
        until(() -> log.toString().contains("number=551"));
        // With the SIP accounts cleared, the next Call goes to the backend and shows up in its
        // calls list as to_number=551.
        core.clearAccounts();
        tap(root, "Call");
        until(() -> calls.toString().contains("to_number=551"));
        tap(root, "Close");
        // After Close, the keypad's ⌫ key is gone.
        assertNull(find(root, "⌫"));
    }

    /**
     * Fills the "Transfer to" field, then clicks the last view labelled "Transfer" that findAll
     * collects, because that label also matches the button that opened the field.
     */
    static void transfer(View root, String target) {
        find(root, "Transfer to").setText(target);
        ShadowLooper.idleMainLooper();
        List<TextView> buttons = findAll(root, "Transfer", new java.util.ArrayList<>());
        buttons.get(buttons.size() - 1).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Clicks the view whose text is s and drains the main looper, so the UI has updated before the
     * caller's next check.
     */
    static void tap(View root, String s) {
        find(root, s).performClick();
        ShadowLooper.idleMainLooper();
    }
}
