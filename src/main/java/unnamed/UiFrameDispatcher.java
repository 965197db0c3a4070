/*
 * A coroutine dispatcher that posts every block to its Handler, paired with a frame clock driven
 * by Choreographer. When a coroutine awaits a frame, the clock runs the lambda, which registers
 * this object for the next frame; doFrame then passes that frame time to all waiting callers.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.runtime.BroadcastFrameClock;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/** AndroidUiDispatcher: runs on the main handler; its frame clock ticks on Choreographer frames. */
public final class UiFrameDispatcher extends CoroutineDispatcher implements Choreographer.FrameCallback {
    public static final Object monitor = new Object();

    public final Choreographer choreographer;
    public final Handler handler;
    public final BroadcastFrameClock frameClock;

    public UiFrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        // The clock calls this when new awaiters arrive, so no frame callback is posted while
        // nothing waits.
        this.frameClock = new BroadcastFrameClock(() -> {
            choreographer.postFrameCallback(this);
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        this.frameClock.sendFrame(frameTimeNanos);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        this.handler.post(block);
    }
}
