package unnamed;

import androidx.compose.runtime.BroadcastFrameClock;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Recomposer (Compose runtime) with what DisposeCoroutine's loop and StatusCoroutine kind 14 read:
 * invalidate() queues a composition and wakes the loop, which recomposes and applies the queued
 * compositions on the next frame (RecomposeFrameBody).
 */
public final class Worker {
    public final Object stateLock = new Object();
    /** The loop's continuation while it waits for work. */
    public CancellableContinuation<Unit> workContinuation;
    /** Compositions invalidated since the last frame. */
    public final List<ControlledComposition> compositionInvalidations = new ArrayList<>();
    /** Movable content waiting to be inserted. */
    public final List<MovableContentStateReference> movableContentAwaitingInsert = new ArrayList<>();
    /** Movable content removed, by content. */
    public final MutableScatterMap movableContentRemoved = new MutableScatterMap();
    /** Nested movable content states: first by content, second by container. */
    public final Slots movableContentNestedStatesAvailable = new Slots(new MutableScatterMap(), new MutableScatterMap());
    /** Removed movable content states, by reference. */
    public final MutableScatterMap movableContentStatesAvailable = new MutableScatterMap();
    /** Nested extractions pending. */
    public final MutableScatterMap movableContentNestedExtractionsPending = new MutableScatterMap();
    /** first: compositions applied in the current frame (an AtomicInteger); second: frame events (EventRelay). */
    public final Slots frameState = new Slots(new AtomicInteger(), new EventRelay());
    public final List<ControlledComposition> failed = new ArrayList<>();
    public final Job parentJob;
    /** The context recomposition runs in: the recomposer's own frame clock. */
    public final CoroutineContext dispatchContext = new BroadcastFrameClock(null);

    public Worker(CoroutineContext effectContext) {
        this.parentJob = JobKt.Job((Job) effectContext.get(Job.Key));
    }

    public static final class Slots {
        public Object first;
        public Object second;

        public Slots(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }

    public final void invalidate(ControlledComposition composition) {
        CancellableContinuation<Unit> waiting;
        synchronized (this.stateLock) {
            if (!this.compositionInvalidations.contains(composition)) {
                this.compositionInvalidations.add(composition);
            }
            waiting = this.workContinuation;
            this.workContinuation = null;
        }
        if (waiting != null) {
            waiting.resumeWith(Unit.INSTANCE);
        }
    }

    public final boolean hasSchedulingWork() {
        return !this.compositionInvalidations.isEmpty();
    }

    /** True when a frame has work. */
    public final boolean recordComposerModifications() {
        synchronized (this.stateLock) {
            return !this.compositionInvalidations.isEmpty();
        }
    }

    public final void recordFailedCompositionLocked(ControlledComposition composition) {
        this.failed.add(composition);
    }
}
