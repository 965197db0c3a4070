/*
 * Runs MainActivity's sections against an in-process BackendServer. Each test seeds or inspects
 * the server's private collections by reflection, then launches the activity with prefs already
 * pointing at that server and token. It navigates by visible text and polls until the UI or the
 * backend catches up. HeaderShadow replaces MediaPlayer.setDataSource to capture the request
 * headers. down destroys the activity before it stops the server.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.TestSupport.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.*;
import backend.BackendServer;
import com.dranotix.mobile.MainActivity;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainScreenTest.HeaderShadow.class)
public class MainScreenTest {
    /**
     * up writes the server URL and the token here before any activity starts, so open always lands
     * signed in.
     */
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("dranotix", 0);
    BackendServer server;
    ActivityController<MainActivity> ctl;
    View root;

    @Implements(android.media.MediaPlayer.class)
    public static class HeaderShadow extends ShadowMediaPlayer {
        /**
         * Static because Robolectric creates the shadow itself; the test reads the captured
         * headers afterwards.
         */
        static Map<String, String> headers;

        @Implementation
        protected void setDataSource(Context c, Uri u, Map<String, String> h) throws java.io.IOException {
            headers = h;
            // Calling super keeps the media info registered with addMediaInfo in effect for the
            // URL.
            super.setDataSource(c, u, h);
        }
    }

    @Before
    public void up() throws Exception {
        server = BackendServer.start(0, "tok", false);
        prefs.edit().putString("server", server.url()).putString("token", "tok").commit();
    }

    @After
    public void down() {
        // ctl stays null if a test fails before open.
        if (ctl != null) ctl.destroy();
        server.stop();
    }

    /**
     * list and mine return the server's live objects, so edits go both ways.
     */
    List<Map<String, Object>> list(String name) { return field(server, name); }

    Map<String, Object> mine(String name, String key) { return TestSupport.<Map<String, Map<String, Object>>>field(server, name).get(key); }

    /**
     * Builds a map from alternating keys and values; an odd number of arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    static Map<String, Object> row(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    TextView v(String s) { until(() -> find(root, s) != null); return find(root, s); }

    /**
     * Looks for the label inside the row's parent, so each button is found in its own row; it
     * returns null while the row is absent.
     */
    TextView in(String row, String label) { TextView r = find(root, row); return r == null ? null : find((View) r.getParent(), label); }

    void press(String row, String label) { until(() -> in(row, label) != null); in(row, label).performClick(); ShadowLooper.idleMainLooper(); }

    void click(String s) { v(s).performClick(); ShadowLooper.idleMainLooper(); }

    void type(String s, String text) { ((EditText) v(s)).setText(text); ShadowLooper.idleMainLooper(); }

    // The corner radius (dp) of a view's background.
    float corner(View v) { return ((GradientDrawable) v.getBackground()).getCornerRadii()[0] / root.getResources().getDisplayMetrics().density; }

    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    /**
     * Waits for the exact cumulative toast count n, then checks the newest text.
     */
    void toasts(int n, String text) { until(() -> ShadowToast.shownToastCount() == n); assertEquals(text, toast()); }

    void open(String section) {
        // Each call builds and sets up a fresh controller, and the root is read from its window.
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        root = ctl.get().getWindow().getDecorView();
        click(section);
    }

    // no-audio toast; play streams with the bearer header, marks listened once; stop
    @Test
    public void voicemail() {
        // A blank audio_url gives the no-audio toast instead of playback.
        list("voicemails").add(row("id", "vm-2", "from_number", "+2", "audio_url", " ", "duration", 2, "listened", 1));
        // Registers a 1000 ms clip under vm-1's audio URL so that playback of that row can
        // prepare.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url() + "/api/voicemails/vm-1/audio"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        open("Voicemail");
        press("+2 2s", "Play");
        assertEquals("No audio for this message", toast());
        press("+15550123 1s (new)", "Play");
        // The first play sets listened to 1 on the server and drops "(new)" from the row.
        until(() -> in("+15550123 1s", "Stop") != null && list("voicemails").get(0).get("listened").equals(1));
        assertEquals(Map.of("Authorization", "Bearer tok"), HeaderShadow.headers);
        // With listened reset to 0, a second play does not mark it again, so Refresh shows "(new)"
        // once more.
        list("voicemails").get(0).put("listened", 0);
        press("+15550123 1s", "Stop");
        press("+15550123 1s", "Play");
        until(() -> in("+15550123 1s", "Stop") != null);
        click("Refresh");
        v("+15550123 1s (new)");
    }

    // ring pref saved; DND, forwarding mode/destination, greeting and PIN loaded and saved
    @Test
    public void callSettings() {
        Map<String, Object> h = mine("handling", "agent-1");
        h.putAll(Map.of("mode", "busy", "dest", "+1555", "vm_greeting", "https://g", "vm_pin", "1234"));
        open("Settings");
        v("1234");
        v("https://g");
        assertTrue(((Switch) v("Forward calls")).isChecked() && v("When busy") != null);
        // The forwarding option's container is drawn with 12 dp corners, the radius that
        // Appearance later reports.
        assertEquals(12, corner((View) v("Always").getParent()), 0.01f);
        click("Ring & vibrate on incoming calls");
        assertFalse(prefs.getBoolean("ringtone", true));
        click("Do not disturb");
        until(() -> h.get("dnd").equals(true));
        ((View) v("Always").getParent()).performClick();
        until(() -> h.get("mode").equals("always"));
        type("+1555", "+1999");
        type("1234", "4321");
        type("https://g", "https://h");
        click("Save");
        // After Save, the whole handling map must match, so no other keys may appear.
        until(() -> h.equals(Map.of("dnd", true, "mode", "always", "dest", "+1999", "vm_greeting", "https://h", "vm_pin", "4321")));
        click("Forward calls");
        // Turning forwarding off stores mode "none" and removes the mode options.
        until(() -> h.get("mode").equals("none") && find(root, "Always") == null);
    }

    // join and leave a queue, switch a switch on and off
    @Test
    public void queuesAndSwitches() {
        open("Queues");
        click("Support");
        toasts(1, "Taking calls for Support");
        click("Sales");
        toasts(2, "Left Sales");
        click("Night mode");
        toasts(3, "Night mode on");
        assertEquals(List.of(false, true, true), List.of(list("queues").get(0).get("joined"), list("queues").get(1).get("joined"), list("switches").get(0).get("enabled")));
        click("Night mode");
        toasts(4, "Night mode off");
        assertEquals(false, list("switches").get(0).get("enabled"));
    }

    // a failed join or switch change is rolled back, with a toast
    @Test
    public void toggleRollback() {
        open("Queues");
        v("Holiday greeting");
        // Clearing the lists after the screen has loaded makes each update return 404.
        list("queues").clear();
        list("switches").clear();
        click("Support");
        toasts(1, "Couldn't update: HTTP 404 Not Found");
        // The failed change is undone: Support goes back to off and Holiday greeting back to on.
        until(() -> !((Switch) v("Support")).isChecked());
        click("Holiday greeting");
        toasts(2, "Couldn't update: HTTP 404 Not Found");
        until(() -> ((Switch) v("Holiday greeting")).isChecked());
    }

    // submit enabled only with a name or phone; createCustomer; favourite toggled and saved
    @Test
    public void contacts() {
        open("Contacts");
        assertFalse(v("Save contact").isEnabled());
        // A phone of only whitespace does not enable the button.
        type("Phone", " ");
        assertFalse(v("Save contact").isEnabled());
        type("Full name", "Zed");
        assertTrue(v("Save contact").isEnabled());
        type("Phone", "+1777");
        click("Save contact");
        v("Zed +1777");
        assertFalse(v("Save contact").isEnabled());
        // The new customer follows the seeded one at index 1.
        assertEquals(List.of("Zed", "+1777"), List.of(list("customers").get(1).get("name"), list("customers").get(1).get("phone")));
        press("Acme Ltd +15550100", "☆");
        assertEquals("Acme Ltd", prefs.getString("favorites", ""));
        press("Acme Ltd +15550100", "★");
        assertEquals("", prefs.getString("favorites", null));
        assertNotNull(in("Acme Ltd +15550100", "☆"));
    }

    /**
     * Horizontal gravity of the bubble's enclosing LinearLayout: START for incoming, END for
     * outgoing.
     */
    int side(String text) { return ((LinearLayout) v(text).getParent().getParent()).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK; }

    // history drawn incoming at the start and outgoing at the end; send reaches the backend
    @Test
    public void chat() {
        list("messages").add(row("id", "m1", "from", "agent-2", "to", "agent-1", "text", "hi"));
        list("messages").add(row("id", "m2", "from", "agent-1", "to", "agent-2", "text", "yo"));
        open("Chat");
        click("Blair Agent (1)");
        type("Message to Blair Agent", "hello");
        click("Send");
        assertEquals(List.of(Gravity.START, Gravity.END, Gravity.END), List.of(side("hi"), side("yo"), side("hello")));
        until(() -> list("messages").size() == 3 && list("messages").get(2).get("text").equals("hello"));
    }

    // branding accent saved; presence sent and kept; display name saved; appearance prefs, the radius drawn on buttons
    @Test
    public void presenceNameAppearance() {
        Map<String, Object> me = mine("agentsByToken", "tok");
        open("Dialer");
        // The accent from server branding is saved to prefs soon after launch.
        until(() -> "#1E88E5".equals(prefs.getString("accent", null)));
        click("Presence");
        click("dnd");
        // Choosing "dnd" sends the status "break" to the server, while the pref keeps "dnd".
        until(() -> me.get("status").equals("break"));
        assertEquals("dnd", prefs.getString("presence", null));
        v(" · dnd");
        click("Settings");
        // Surrounding spaces are trimmed before the name is saved.
        type("Display name", " Zed ");
        click("Save name");
        v("Saved. Re-sign in to apply.");
        assertEquals("Zed", me.get("full_name"));
        click("Appearance");
        v("Theme light, accent #1E88E5, corners 12");
        click("Dark");
        click("Blue");
        click("Round");
        v("Theme dark, accent #2563EB, corners 24");
        assertEquals("dark #2563EB 24", prefs.getString("theme", "") + " " + prefs.getString("accent", "") + " " + prefs.getInt("radius", 0));
        click("Contacts");
        // The 24 dp radius also applies to buttons in another section.
        assertEquals(24, corner(v("Save contact")), 0.01f);
    }

    /**
     * Places the QR text in the activity intent's "qr" extra, then taps the scan button.
     */
    void scan(String qr) { ctl.get().getIntent().putExtra("qr", qr); click("Scan desktop code"); }

    // a desktop code is approved, with a toast
    @Test
    public void desktopPairing() {
        open("Desktop");
        scan("{\"app\":\"desktop\",\"pair\":\"abc\"}");
        toasts(1, "Desktop sign-in approved");
        assertEquals(List.of("abc"), field(server, "approvedPairs"));
    }

    // bad codes (no pair, refused by the server, not JSON) show their messages
    @Test
    public void badDesktopCode() {
        open("Desktop");
        scan("{\"app\":\"desktop\"}");
        toasts(1, "Couldn't approve: not a Brightline desktop code");
        // An empty pair still reaches the server, which answers 400.
        scan("{\"pair\":\"\"}");
        toasts(2, "Couldn't approve: HTTP 400 Bad Request");
        scan("nope");
        until(() -> ShadowToast.shownToastCount() == 3);
        assertTrue(toast(), toast().startsWith("Couldn't approve: java.lang.IllegalStateException: Expected BEGIN_OBJECT"));
        assertEquals(List.of(), field(server, "approvedPairs"));
    }

    // Refresh reloads the dashboard; every 40 s the loop sends a heartbeat and syncs again; a failed refresh shows its error, keeps the lists; a cancelled one ends its loading
    @Test
    public void refreshAndHeartbeat() {
        open("Voicemail");
        v("+15550123 1s (new)");
        list("voicemails").add(row("id", "vm-3", "from_number", "+3", "audio_url", "/a", "duration", 3, "listened", 1));
        click("Refresh");
        v("+3 3s");
        list("voicemails").add(row("id", "vm-4", "from_number", "+4", "audio_url", "/a", "duration", 4, "listened", 1));
        Map<String, Long> beats = field(server, "heartbeats");
        int s = 0;
        // Each pass advances the main looper by one simulated second and parks 10 ms for backend
        // threads; the first heartbeat may come no earlier than pass 39.
        for (; s < 200 && beats.isEmpty(); s++) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); LockSupport.parkNanos(10_000_000); }
        assertTrue(s >= 39 && beats.containsKey("agent-1"));
        // "+4 4s" shows that the heartbeat loop also reloaded the list.
        v("+4 4s");
        server.stop();
        click("Refresh");
        v("Failed to connect to /" + server.url().substring(7));
        v("+4 4s");
        // A refresh cancelled mid-sequence lowers its loading flag again.
        kotlinx.coroutines.flow.MutableStateFlow<Boolean> loading = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false);
        // Every AgentApi method throws CancellationException.
        AgentApi cancelled = (AgentApi) java.lang.reflect.Proxy.newProxyInstance(AgentApi.class.getClassLoader(), new Class<?>[] {AgentApi.class},
            (p, m, a) -> { throw new java.util.concurrent.CancellationException(); });
        androidx.compose.runtime.MutableState<Object> st = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        // The cancellation reaches runBlocking, yet the loading flag is still lowered.
        assertThrows(java.util.concurrent.CancellationException.class, () -> kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
            (scope, c) -> new LoadingRefreshCoroutine(loading, cancelled, st, st, st, st, st, new ListState(), st, st, st, st).invoke(c)));
        assertFalse(loading.getValue());
    }
}
