/*
 * Robolectric tests of the call service and push handling against a local MockWebServer. Before
 * each test, the server's address and a bearer token are saved in shared preferences. Pushes go
 * straight to the messaging service, and the call service is driven through onStartCommand with
 * action intents. Notification id 2 is read back as the call notification. The shared CallManager
 * singleton carries state between tests, so teardown ends all calls, drains the main looper and
 * clears its listener before the server stops.
 */
package com.dranotix.mobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import com.google.firebase.messaging.RemoteMessage;
import java.util.concurrent.TimeUnit;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;
import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public class CallServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("dranotix", 0);
    private final ShadowApplication sa = shadowOf(app);
    private final MockWebServer server = new MockWebServer();
    private CallService s;
    private NotificationManager m;
    private ShadowNotificationManager nm;
    private DranotixMessagingService push;

    @Before
    public void setUp() throws Exception {
        ((QueueDispatcher) server.getDispatcher()).setFailFast(true);
        server.start();
        // commit writes synchronously, so the server and token are stored before the services are
        // created below.
        prefs.edit().putString("server", server.url("/").toString()).putString("token", "tk").commit();
        s = Robolectric.setupService(CallService.class);
        m = s.getSystemService(NotificationManager.class);
        nm = shadowOf(m);
        push = Robolectric.setupService(DranotixMessagingService.class);
    }

    @After
    public void reset() throws Exception {
        // Ending calls can post work to the main looper, so the looper is idled before the
        // listener is dropped.
        CallManager.INSTANCE.endAll();
        ShadowLooper.idleMainLooper();
        CallManager.listener = null;
        server.shutdown();
    }

    /**
     * Arguments are read in pairs as key then value, and each pair becomes a string entry of the
     * push data bundle.
     */
    private static RemoteMessage msg(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return new RemoteMessage(b);
    }

    /**
     * Delivers a push shaped like an incoming call invite, then idles the main looper so the
     * resulting call state and notification are in place.
     */
    private void invite(String sid, String from) {
        push.onMessageReceived(msg("twi_message_type", "twilio.voice.call", "twi_call_sid", sid, "twi_from", from));
        ShadowLooper.idleMainLooper();
    }

    private static String text(Notification n) {
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    // channels, foreground notification, START_STICKY; STOP returns START_NOT_STICKY
    @Test
    public void onlineService() {
        // Given a null intent, the service returns START_STICKY and posts its foreground
        // notification with id 1. Importance 2 on the online channel is
        // NotificationManager.IMPORTANCE_LOW.
        assertEquals(Service.START_STICKY, s.onStartCommand(null, 0, 1));
        assertTrue(m.getNotificationChannel("dranotix_call_ring").shouldVibrate());
        assertNull(m.getNotificationChannel("dranotix_call_silent").getSound());
        assertEquals(2, m.getNotificationChannel("dranotix_online").getImportance());
        ShadowService ss = shadowOf(s);
        assertEquals(1, ss.getLastForegroundNotificationId());
        assertEquals("dranotix_online", ss.getLastForegroundNotification().getChannelId());
        // The STOP action returns START_NOT_STICKY and the service stops itself.
        assertEquals(Service.START_NOT_STICKY, s.onStartCommand(new Intent("com.dranotix.mobile.STOP"), 0, 2));
        assertTrue(ss.isStoppedBySelf());
    }

    // wake push -> CallService rings (Answer/Decline) and gives up after 30 s
    @Test
    public void wakePush() {
        // A wake push caches the call id and asks to start the call service. Robolectric only
        // records that start, so the test hands the recorded intent to the service itself.
        push.onMessageReceived(msg("dranotix", "wake", "call_id", "c1"));
        assertEquals("c1", CallManager.cachedSid);
        s.onStartCommand(sa.getNextStartedService(), 0, 1);
        Notification n = nm.getNotification(2);
        assertEquals("dranotix_call_ring", n.getChannelId());
        assertEquals("Incoming call", text(n));
        assertEquals("Decline", n.actions[0].title);
        assertEquals("Answer", n.actions[1].title);
        // Ringing gives up at 30 seconds: after 29 the notification is still posted, and one more
        // second removes it and clears the cached id.
        ShadowLooper.idleMainLooper(29, TimeUnit.SECONDS);
        assertNotNull(nm.getNotification(2));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(nm.getNotification(2));
        assertNull(CallManager.cachedSid);
    }

    // silent channel by pref, WAKE ignored while ringing, Decline, Hang up
    @Test
    public void callActions() {
        // With the ringtone pref off, the ring notification goes on the silent channel.
        prefs.edit().putBoolean("ringtone", false).commit();
        invite("CA1", "Alice");
        // A WAKE arriving while a call rings leaves the ringing notification's text as it was.
        s.onStartCommand(new Intent("com.dranotix.mobile.WAKE").putExtra("peer", "Other"), 0, 1);
        Notification n = nm.getNotification(2);
        assertEquals("dranotix_call_silent", n.getChannelId());
        assertEquals("Alice", text(n));
        // DECLINE removes the notification at once; the call state is checked only after the
        // looper runs the posted work.
        s.onStartCommand(new Intent("com.dranotix.mobile.DECLINE"), 0, 2);
        assertNull(nm.getNotification(2));
        ShadowLooper.idleMainLooper();
        assertEquals(CallState.IDLE, CallManager.INSTANCE.getCallState());
        invite("CA2", "Carol");
        // After answering, the first notification action becomes Hang up, and HANGUP returns the
        // state to IDLE and removes the notification.
        CallManager.INSTANCE.answer();
        ShadowLooper.idleMainLooper();
        assertEquals("Hang up", nm.getNotification(2).actions[0].title);
        s.onStartCommand(new Intent("com.dranotix.mobile.HANGUP"), 0, 3);
        ShadowLooper.idleMainLooper();
        assertEquals(CallState.IDLE, CallManager.INSTANCE.getCallState());
        assertNull(nm.getNotification(2));
    }

    // push token reaches the backend; a non-wake push goes to Twilio; without credentials pushes are dropped
    @Test
    public void pushRouting() throws Exception {
        push.onNewToken("fcm-1");
        RecordedRequest r;
        // The token upload runs in the background and other requests may arrive first. Requests
        // are therefore taken, waiting up to 10 s each, until one whose path ends in push-token.
        do r = server.takeRequest(10, TimeUnit.SECONDS); while (!r.getPath().endsWith("push-token"));
        assertEquals("Bearer tk", r.getHeader("Authorization"));
        assertTrue(r.getBody().readUtf8().contains("\"fcm-1\""));
        invite("CA3", "Dora");
        assertEquals(CallState.RINGING, CallManager.INSTANCE.getCallState());
        assertEquals("Dora", CallManager.INSTANCE.getCallStatus());
        CallManager.INSTANCE.endAll();
        // With the token removed, neither an invite nor a wake push changes the call state or
        // starts the service.
        prefs.edit().remove("token").commit();
        invite("CA4", "Eve");
        push.onMessageReceived(msg("dranotix", "wake", "call_id", "c2"));
        assertEquals(CallState.IDLE, CallManager.INSTANCE.getCallState());
        assertNull(sa.getNextStartedService());
    }

    // boot inits CallManager and starts CallService; other actions ignored
    @Test
    public void boot() throws Exception {
        prefs.edit().putString("token", "boot").commit();
        // The boot broadcast starts the call service and leads to a request carrying the newly
        // saved token; the loop skips requests until one bears it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        ShadowLooper.idleMainLooper();
        assertEquals(CallService.class.getName(), sa.getNextStartedService().getComponent().getClassName());
        while (!"Bearer boot".equals(server.takeRequest(10, TimeUnit.SECONDS).getHeader("Authorization"))) ;
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        // The earlier start was already taken from the queue, so the null check means the
        // locked-boot and action-less intents start nothing.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        new BootReceiver().onReceive(app, new Intent());
        assertNull(sa.getNextStartedService());
    }
}
