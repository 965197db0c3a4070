package unnamed;

import androidx.compose.runtime.BroadcastFrameClock;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Recomposer (Compose runtime) with what DisposeCoroutine's loop and StatusCoroutine kind 14 read:
 * invalidate() queues a composition and wakes the loop, which recomposes and applies the queued
 * compositions on the next frame (i22).
 */
public final class k22 {
    /** stateLock */
    public final Object c = new Object();
    /** The loop's continuation while it waits for work. */
    public CancellableContinuation<Unit> r;
    /** Compositions invalidated since the last frame. */
    public final List<pw> d = new ArrayList<>();
    /** Movable content waiting to be inserted. */
    public final List<ug1> k = new ArrayList<>();
    /** Movable content removed, by content. */
    public final gi1 l = new gi1();
    /** Nested movable content states: g by content, h_2 by container. */
    public final Slots m = new Slots(new gi1(), new gi1());
    /** Removed movable content states, by reference. */
    public final gi1 n = new gi1();
    /** Nested extractions pending. */
    public final gi1 o = new gi1();
    /** g: compositions applied in the current frame (re); h_2: frame events (zg). */
    public final Slots b = new Slots(new re(), new zg());
    public final List<pw> failed = new ArrayList<>();
    public final Job parentJob;
    /** The context recomposition runs in: the recomposer's own frame clock. */
    public final CoroutineContext dispatchContext = new BroadcastFrameClock(null);

    public k22(CoroutineContext effectContext) {
        this.parentJob = JobKt.Job((Job) effectContext.get(Job.Key));
    }

    public static final class Slots {
        public Object g;
        public Object h_2;

        public Slots(Object g, Object h_2) {
            this.g = g;
            this.h_2 = h_2;
        }
    }

    public final void invalidate(pw composition) {
        CancellableContinuation<Unit> waiting;
        synchronized (this.c) {
            if (!this.d.contains(composition)) {
                this.d.add(composition);
            }
            waiting = this.r;
            this.r = null;
        }
        if (waiting != null) {
            waiting.resumeWith(Unit.INSTANCE);
        }
    }

    /** hasSchedulingWork */
    public final boolean C() {
        return !this.d.isEmpty();
    }

    /** recordComposerModifications: true when a frame has work. */
    public final boolean K() {
        synchronized (this.c) {
            return !this.d.isEmpty();
        }
    }

    /** recordFailedCompositionLocked */
    public final void L(pw composition) {
        this.failed.add(composition);
    }
}
