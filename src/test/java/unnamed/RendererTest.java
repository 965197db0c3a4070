package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.Snapshot;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The renderer under a real Recomposer: the first commit's screens become views that type, tap and recompose. */
@RunWith(RobolectricTestRunner.class)
public class RendererTest {
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);
    private final FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
    private final ThemeColors theme = new ThemeColors(gw2.o(0xFF7C3AED), false);
    private CoroutineScope scope;

    private void start(Function2<Composer, Integer, Object> content) {
        CoroutineContext context = clock.plus(Dispatchers.getUnconfined());
        Recomposer recomposer = new Recomposer(context);
        scope = CoroutineScopeKt.CoroutineScope(context);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (s, c) -> recomposer.runRecomposeAndApplyChanges(c));
        CompositionKt.Composition(new NodeApplier(root), recomposer).setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
    }

    private void frame() {
        Snapshot.Companion.sendApplyNotifications();
        clock.sendFrame(System.nanoTime());
    }

    private static <T extends View> List<T> find(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            find(((ViewGroup) v).getChildAt(k), type, out);
        }
        return out;
    }

    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void contactFormTypesEnablesAndSubmits() {
        MutableState name = state(""), phone = state(""), email = state(""), company = state("");
        List<Object> submitted = new ArrayList<>();
        ContactFormScreen form = new ContactFormScreen(theme, r -> submitted.add(r), name, phone, email, company);
        start((c, f) -> form.invoke(null, c, 0));
        Button submit = find(root, Button.class, new ArrayList<>()).get(0);
        assertEquals("Save contact", submit.getText().toString());
        assertFalse(submit.isEnabled());
        List<EditText> fields = find(root, EditText.class, new ArrayList<>());
        assertEquals("Full name", fields.get(0).getHint().toString());
        fields.get(0).setText(" Ann ");
        assertEquals(" Ann ", name.getValue());
        frame();
        assertTrue(submit.isEnabled());
        submit.performClick();
        assertEquals("[CreateCustomerRequest(name=Ann, phone=null, email=null, company=null)]", submitted.toString());
    }

    @Test
    public void chatListRecomposes() {
        MutableState items = state(Arrays.asList(new MessageItem(true, "hello"), new MessageItem(false, "hi")));
        start((c, f) -> {
            List list = (List) items.getValue();
            NodeApplier.startLayout(c, ColumnLayout.measurePolicy(LayoutUtils.top, NodeProps.columnAlignment, c, 0), SizeModifiers.fillWidth);
            ListItemScope.itemsIndexed(list.size(), new ItemCardComposable(list, theme), c);
            c.endNode();
            return Unit.INSTANCE;
        });
        assertEquals(2, find(root, TextView.class, new ArrayList<>()).size());
        items.setValue(Arrays.asList(new MessageItem(false, "only")));
        frame();
        List<TextView> texts = find(root, TextView.class, new ArrayList<>());
        assertEquals(1, texts.size());
        assertEquals("only", texts.get(0).getText().toString());
    }

    @Test
    public void callSettingsSwitchesChipsAndSave() {
        List<Object> sent = new ArrayList<>();
        AgentApi api = (AgentApi) Proxy.newProxyInstance(AgentApi.class.getClassLoader(), new Class[]{AgentApi.class}, (p, m, a) -> sent.add(a[0]) ? a[0] : null);
        MutableState ring = state(true), dnd = state(false), mode = state("none"), dest = state(""), greeting = state(""), pin = state("");
        AppSettings settings = new AppSettings(RuntimeEnvironment.getApplication());
        start((c, f) -> {
            ForwardingState forwarding = new ForwardingState(scope);
            return z20.E(7, new CallSettingsContent(theme, settings, forwarding, api, ring, dnd, mode, dest, greeting, pin), c).invoke(null, c, 0);
        });
        List<Switch> switches = find(root, Switch.class, new ArrayList<>());
        assertEquals("Ring & vibrate on incoming calls", switches.get(0).getText().toString());
        switches.get(0).performClick();
        assertFalse(settings.prefs.getBoolean("ringtone", true));
        assertEquals(2, find(root, EditText.class, new ArrayList<>()).size());
        switches.get(2).performClick();
        assertEquals("always", mode.getValue());
        frame();
        List<EditText> fields = find(root, EditText.class, new ArrayList<>());
        assertEquals("voicemail", fields.get(0).getHint().toString());
        fields.get(0).setText("1234");
        frame();
        for (TextView t : find(root, TextView.class, new ArrayList<>())) {
            if (t.getText().toString().equals("When busy")) {
                ((View) t.getParent()).performClick();
            }
        }
        find(root, Button.class, new ArrayList<>()).get(0).performClick();
        assertEquals("CallHandlingDto(dnd=false, mode=busy, dest=1234, vm_greeting=, vm_pin=)", sent.get(sent.size() - 1).toString());
    }
}
