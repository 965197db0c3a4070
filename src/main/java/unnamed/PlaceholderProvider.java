/*
 * A no-argument function whose kind byte, fixed at construction, picks one default-value factory:
 * random ints and UUIDs, fixed values, nulls, a main-thread frame dispatcher, posts of call
 * actions to the call manager's handler, or a report that a named composition local is missing.
 * invoke recomputes the result on each call, so the random kinds give a fresh value every time.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

public final class PlaceholderProvider implements Function0 {
    public final byte kind;

    public PlaceholderProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RandomHolder randomHolder = Randoms.DEFAULT;
                // nextInt(2147418112) gives 0 to 2147418111, and adding 65536 shifts the range to
                // 65536 through 2147483647.
                return Integer.valueOf(Randoms.DEFAULT.random().nextInt(2147418112) + 65536);
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                StaticEntry staticEntry = StaticDefaults.value;
                return EmptyValues.INSTANCE;
            case 3:
                // Each missing(...) case reports the named local as absent, and the throw null
                // after it makes sure the branch never returns a value.
                LocalLookup.missing("LocalConfiguration");
                throw null;
            case 4:
                LocalLookup.missing("LocalContext");
                throw null;
            case 5:
                LocalLookup.missing("LocalImageVectorCache");
                throw null;
            case 6:
                LocalLookup.missing("LocalResourceIdCache");
                throw null;
            case 7:
                LocalLookup.missing("LocalView");
                throw null;
            case 8:
                // Kinds 8 and 10 return the UUID object itself, while kind 1 returns its string
                // form.
                return UUID.randomUUID();
            case 9:
                return "DEFAULT_TEST_TAG";
            case 10:
                return UUID.randomUUID();
            case 11: {
                Object monitor = UiFrameDispatcher.monitor;
                Choreographer choreographer;
                // Off the main thread the choreographer is fetched on the main dispatcher.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    Dispatchers dispatcher = Dispatchers.INSTANCE;
                    choreographer = (Choreographer) SharedFunctions.runBlockingIn(
                            Dispatchers.getMain(), new BlockLambda(2, null, (byte) 0));
                }
                // Messages from an asynchronous handler are not held back by the looper's
                // synchronization barriers.
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                UiFrameDispatcher frameDispatcher = new UiFrameDispatcher(choreographer, handler);
                // The result joins the dispatcher with its own frame clock through plus.
                return frameDispatcher.plus(frameDispatcher.frameClock);
            }
            case 12:
                return new ColorHolder(Colors.fromArgb(1308617531));
            case 13:
                return null;
            case 14:
                // Kinds 14 to 16 post a call action to the main handler and return Unit at once,
                // without waiting for it to run.
                CallManager.mainHandler.post(new CallActionRunnable((byte) 6));
                return Unit.INSTANCE;
            case 15:
                CallManager.mainHandler.post(new CallActionRunnable((byte) 4));
                return Unit.INSTANCE;
            case 16:
                CallManager.mainHandler.post(new CallActionRunnable((byte) 3));
                return Unit.INSTANCE;
            case 17:
                return ColorDefaults.of(0L, 0L, 0L, 0L, -1);
            case 18:
                return Boolean.TRUE;
            case 19:
                return null;
            case 20:
                return null;
            case 21:
                return null;
            case 22:
                UiLocalLookup.missing("LocalViewConfiguration");
                throw null;
            case 23:
                UiLocalLookup.missing("LocalWindowInfo");
                throw null;
            case 24:
                return new LocalDefault();
            case 25:
                return null;
            case 26:
                UiLocalLookup.missing("LocalAutofillTree");
                throw null;
            case 27:
                UiLocalLookup.missing("LocalAutofillManager");
                throw null;
            case 28:
                UiLocalLookup.missing("LocalClipboardManager");
                throw null;
            // Any kind above 28 lands here.
            default:
                UiLocalLookup.missing("LocalClipboard");
                throw null;
        }
    }
}
