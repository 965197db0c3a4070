package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * ComposeView: a FrameLayout (a ScrollView, so a screen longer than the window scrolls) whose child is
 * the view of a real Composition applied by the renderer's NodeApplier. Without a parent composition
 * context it runs its own Recomposer on the main thread, with a frame clock ticking on Choreographer frames (PlaceholderProvider kind 11).
 */
public class ComposeHostView extends ScrollView {
    private static final AtomicBoolean observingWrites = new AtomicBoolean();

    public CompositionContext parentContext;
    public Recomposer recomposer;
    public Composition composition;

    public ComposeHostView(Context context) {
        super(context);
    }

    // Like Compose's root, the content may take all the width it is offered, even under WRAP_CONTENT.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setParentCompositionContext(CompositionContext parent) {
        this.parentContext = parent;
    }

    public final void setContent(Function2 content) {
        if (this.composition == null) {
            observeSnapshotWrites();
            CompositionContext parent = this.parentContext;
            if (parent == null) {
                CoroutineContext context = (CoroutineContext) new PlaceholderProvider((byte) 11).invoke();
                Recomposer recomposer = new Recomposer(context);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.UNDISPATCHED, (scope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation));
                this.recomposer = recomposer;
                parent = recomposer;
            }
            this.composition = CompositionKt.Composition(new NodeApplier(this), parent);
        }
        this.composition.setContent(content);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.composition != null) {
            this.composition.dispose();
            this.composition = null;
        }
        if (this.recomposer != null) {
            this.recomposer.cancel();
            this.recomposer = null;
        }
    }

    /** One global snapshot write observer: writes schedule one apply notification on the main looper. */
    private static void observeSnapshotWrites() {
        if (!observingWrites.compareAndSet(false, true)) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable apply = Snapshot.Companion::sendApplyNotifications;
        Snapshot.Companion.registerGlobalWriteObserver(state -> {
            handler.removeCallbacks(apply);
            handler.post(apply);
            return Unit.INSTANCE;
        });
    }
}
