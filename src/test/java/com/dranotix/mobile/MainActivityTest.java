/*
 * Robolectric tests of the main activity. They cover launching with an answer action, the launch
 * counter that triggers in-app review, QR sign-in against a local backend, and the conditions for
 * starting the call service. Incoming calls are simulated by passing an invite payload to the
 * Twilio Voice handler, and CallManager's call state is checked as the shared result. Each launch
 * runs the full activity setup and drains the main looper; teardown ends every call so no call
 * carries into the next test.
 */
package com.dranotix.mobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestSupport.*;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import backend.BackendServer;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.twilio.voice.Voice;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String ANSWER = "com.dranotix.mobile.ANSWER";
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("dranotix", 0);

    private ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    /**
     * Hands an invite with the given call id to the Voice handler as a push would, then idles the
     * looper so the call is ringing.
     */
    private void ring(String sid) {
        Voice.handleMessage(app, Map.of("twi_message_type", "twilio.voice.call", "twi_call_sid", sid, "twi_from", "Alice"), new TwilioMessageListener(app));
        ShadowLooper.idleMainLooper();
    }

    private CallState state() {
        return CallManager.INSTANCE.getCallState();
    }

    @After
    public void reset() {
        CallManager.INSTANCE.endAll();
        ShadowLooper.idleMainLooper();
    }

    // content, missing permissions requested, ANSWER answers the ringing call, update listener lifecycle
    @Test
    public void appStart() {
        ring("CA1");
        ActivityController<MainActivity> c = launch(new Intent(app, MainActivity.class).setAction(ANSWER));
        MainActivity a = c.get();
        // The content root's first child must be the Compose host view with children, meaning the
        // composition has produced views.
        View host = ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(host instanceof ComposeHostView && ((ViewGroup) host).getChildCount() > 0);
        assertNotNull(find(host, "Scan QR"));
        // The runtime permissions requested on start are exactly these three, in this order.
        assertEquals(List.of("android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS", "android.permission.BLUETOOTH_CONNECT"),
                Arrays.asList(shadowOf(a).getLastRequestedPermission().requestedPermissions));
        // The ANSWER action answers the ringing call and is then consumed: the activity's intent
        // has no action afterwards.
        assertEquals(CallState.IN_CALL, state());
        assertNull(a.getIntent().getAction());
        StateHolder h = a.getStateHolder();
        // While alive, the activity registers exactly its session listener with the state holder,
        // and destroying it removes that listener.
        assertEquals(List.of(a.sessionListener), h.listeners);
        c.destroy();
        assertTrue(h.listeners.isEmpty());
    }

    // ANSWER from recents ignored, a new ANSWER handled; launch count and review on 3rd and every 30th, not on recreation
    @Test
    public void answerAndLaunchCount() {
        // There is one expected review-flow count per starting value. Counts going 2 to 3 and 29
        // to 30 launch a flow; 1 to 2 and 30 to 31 do not.
        String exp = "0110";
        int[] from = {1, 2, 29, 30};
        ActivityController<MainActivity> c = null;
        for (int i = 0; i < from.length; i++) {
            prefs.edit().putInt("launchCount", from[i]).commit();
            int before = InAppReviewClient.flowsLaunched;
            c = launch(null);
            assertEquals(from[i] + 1, prefs.getInt("launchCount", 0));
            assertEquals(exp.charAt(i) - '0', InAppReviewClient.flowsLaunched - before);
        }
        // Recreation is not counted as a launch, so the count stays at 31.
        c.recreate();
        assertEquals(31, prefs.getInt("launchCount", 0));
        ring("CA2");
        // An ANSWER flagged as launched from history leaves the call ringing; the same action
        // without the flag answers it.
        c.newIntent(new Intent(ANSWER).addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY));
        ShadowLooper.idleMainLooper();
        assertEquals(CallState.RINGING, state());
        c.newIntent(new Intent(ANSWER));
        ShadowLooper.idleMainLooper();
        assertEquals(CallState.IN_CALL, state());
    }

    // onboarding QR: missing token, http:// and malformed payloads show errors; a good one saves server/token/name
    // and registers the push token issued before the sign-in
    @Test
    public void onboardingQr() throws Exception {
        // Starts a local backend on port 0 with token tk.
        BackendServer server = BackendServer.start(0, "tk", true);
        // A new push token is issued before sign-in, and the test waits until FirebaseMessaging
        // reports it. The token therefore exists before any server is saved.
        Robolectric.buildService(DranotixMessagingService.class, new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-0")).create().startCommand(0, 1);
        until(() -> FirebaseMessaging.getInstance().getToken().isSuccessful());
        MainActivity a = launch(null).get();
        View root = a.getWindow().getDecorView();
        String[][] cases = {{"{\"server\":\"https://127.0.0.1:1\"}", "Invalid QR code"},
                {"{\"server\":\" http://127.0.0.1:1\",\"token\":\"t\"}", "Use an https:// server address — plain http:// is not supported"},
                {"{not json", "Invalid QR code"}};
        for (String[] k : cases) {
            // The scanned content is supplied through the activity intent's qr extra and is read
            // when Scan QR is clicked.
            a.getIntent().putExtra("qr", k[0]);
            find(root, "Scan QR").performClick();
            ShadowLooper.idleMainLooper();
            assertNotNull(k[0], find(root, k[1]));
            // A rejected payload saves no server.
            assertNull(prefs.getString("server", null));
        }
        a.getIntent().putExtra("qr", "{\"server\":\"" + server.url() + "\",\"token\":\"tk\",\"name\":\"Ann\"}");
        find(root, "Scan QR").performClick();
        ShadowLooper.idleMainLooper();
        // A valid payload saves server, token and name together, and the Scan QR button disappears
        // from the screen.
        assertEquals(server.url() + "|tk|Ann", prefs.getString("server", "") + "|" + prefs.getString("token", "") + "|" + prefs.getString("name", ""));
        assertNull(find(root, "Scan QR"));
        // Polls the backend's pushTokens map until the earlier token is mapped to agent-1, which
        // shows it was registered after sign-in.
        until(() -> "agent-1".equals(TestSupport.<Map<String, String>>field(server, "pushTokens").get("fcm-0")));
        server.stop();
    }

    // MainActivity starts CallService only with RECORD_AUDIO and a saved server and token
    @Test
    public void serviceStartGate() {
        ShadowApplication sa = shadowOf(app);
        // An empty token counts as missing, so granting RECORD_AUDIO alone starts nothing.
        prefs.edit().putString("server", "https://127.0.0.1:1").putString("token", "").commit();
        sa.grantPermissions("android.permission.RECORD_AUDIO");
        launch(null);
        assertNull(sa.getNextStartedService());
        prefs.edit().putString("token", "t").commit();
        // With a token saved but RECORD_AUDIO denied, the service still does not start.
        sa.denyPermissions("android.permission.RECORD_AUDIO");
        launch(null);
        assertNull(sa.getNextStartedService());
        // Only with both the permission and a non-empty token does a launch start CallService.
        sa.grantPermissions("android.permission.RECORD_AUDIO");
        launch(null);
        assertEquals(CallService.class.getName(), sa.getNextStartedService().getComponent().getClassName());
    }
}
