/*
 * Robolectric tests that run StatusCoroutine kinds, pointer blocks and several runtime helpers
 * directly as suspend functions. Each one records what its callbacks receive in the shared seen
 * list, and the tests assert that list's exact contents and order. Every test runs under
 * runBlocking, so launched children share its one thread. Sends and settle calls take turns so
 * each child can react before the next assertion.
 */
package unnamed

import android.graphics.*
import android.view.*
import androidx.compose.runtime.*
import androidx.compose.ui.input.pointer.*
import java.io.File
import java.util.function.Consumer
import kotlin.coroutines.*
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class StatusCoroutineTest {
  // Receives every callback value in arrival order; JUnit makes a new instance per test, and
  // runtimeFiles clears it midway to start a second check.
  private val seen = mutableListOf<Any?>()
  private val app = RuntimeEnvironment.getApplication()
  private val add: (Any?) -> Any? = { seen.add(it) }
  // Casts c to a one-argument suspend function and calls it with r; any object that is not such a
  // lambda fails here with ClassCastException.
  private suspend fun go(c: Any, r: Any?) = (c as suspend (Any?) -> Any?)(r)
  // Five yields hand the single runBlocking thread to launched children; a child needing more
  // turns than that would not have reacted before the next assertion.
  private suspend fun settle() = repeat(5) { yield() }
  // One change for pointer 1, pressed when d is true and consumed when u is true.
  private fun ev(d: Boolean, u: Boolean = false) = PointerEvent(listOf(PointerInputChange(1, d).apply { if (u) consume() }))

  // StatusCoroutine kinds 0 (text input), 1 (animate), 3 (scroll capture), 6 (drag stop), 7 (sharing).
  @Test fun statusKinds() = runBlocking {
    val host = ActionHost()
    val input = object : ActionScope, CoroutineScope by this {
      override suspend fun startInputMethod(request: Any?): Nothing = throw IllegalStateException("ime")
    }
    // The scope's startInputMethod always throws "ime", so kind 0 ends with that exception; the
    // next line shows the request was stored on host before that call.
    assertEquals("ime", runCatching { go(StatusCoroutine(add, host, ActionState(), null, 0), input) }.exceptionOrNull()?.message)
    assertTrue(host.request is android.view.inputmethod.EditorInfo)
    val anim = AnimatedValue(0f)
    // Runs twice, yet seen gains a single 5f (see the list below), so the second run adds nothing.
    repeat(2) { go(StatusCoroutine(5f, anim, mutableStateOf<Any?>(null), mutableStateOf<Any?>(add), null, 1), this) }
    val session = ScrollCaptureSession(Surface(SurfaceTexture(0)), Rect(), Point())
    go(StatusCoroutine(ScrollCaptureHandler(View(app)), session, Rect(0, 10, 200, 410), Consumer<Any?> { seen += it }, null, 3), this)
    val node = DragNode { _, v, _ -> seen.add(v) }; val stop = DragStopEvent(VelocityMath.of(3f, 4f))
    // Velocity (3, 4): the Vertical axis gives 4f and a null axis gives 3f, in that order in seen.
    go(StatusCoroutine(node, stop, Axis.Vertical, null, 6), this); go(StatusCoroutine(node, stop, null, null, 6), this)
    assertEquals(listOf(host.request, 5f, Rect(0, 10, 200, 410), 4f, 3f), seen)
    val flow = MutableStateFlow<Any?>(0f); val share = StatusCoroutine(flowOf(1f, 2f), flow, 9f, null, 7)
    // START collects flowOf(1f, 2f), leaving the last value 2f; STOP_AND_RESET_REPLAY_CACHE then
    // restores the initial 9f.
    go(share, SharingCommand.START); assertEquals(2f, flow.value)
    go(share, SharingCommand.STOP_AND_RESET_REPLAY_CACHE); assertEquals(9f, flow.value)
  }

  // kinds 5 with 4 (drag events to the drag scope), 13 (tap and press) and SessionCoroutine's pointer blocks.
  @Test fun gestures() = runBlocking {
    val drags = Channel<DragEvent>(); val state = DragNodeState().apply { channel = drags }
    val ref = MutableRef().apply { value = DragMoveEvent(VelocityMath.of(1f, 2f)) }
    // The ref's pending move (1, 2) and the sent move (3, 4) give 1f then 3f under the Horizontal
    // axis; the stop event ends the block so join returns.
    val drag = launch { go(StatusCoroutine(StatusCoroutine(ref, state, null), null, Axis.Horizontal, null, 5), DragSession { seen += it }) }
    drags.send(DragMoveEvent(VelocityMath.of(3f, 4f))); drags.send(DragStopEvent(0)); drag.join()
    val events = Channel<PointerEvent>(Channel.UNLIMITED)
    val ps = object : PointerScope, AwaitPointerEventScope {
      override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R) = block(this)
      override suspend fun awaitPointerEvent(pass: PointerEventPass) = events.receive()
    }
    val press: suspend (Any?, Any?) -> Unit = { p, _ -> seen += (p as PressScope).tryAwaitRelease() }
    val tap = launch { go(StatusCoroutine(ps, press as Function3<Any?, Any?, Any?, Any?>, { _: Any? -> seen.add("tap") }, null), this) }
    events.send(ev(true)); events.send(ev(false)); settle()
    // An unconsumed release gives "tap" and true; a consumed release gives only false, with no
    // tap.
    events.send(ev(true)); events.send(ev(false, true)); settle(); tap.cancel()
    assertEquals(listOf(1f, 3f, "tap", true, false), seen)
    events.send(ev(true)); events.send(ev(false))
    assertFalse((awaitChangeBlock(PointerEventPass.Main)(ps) as PointerInputChange).pressed)
    val tracker = PointerTracker(); val track = launch { trackPointerBlock(tracker)(ps) }
    // unhandled is true after an unconsumed event and false after a consumed one.
    events.send(ev(false)); settle(); assertTrue(tracker.unhandled)
    events.send(ev(false, true)); settle(); assertFalse(tracker.unhandled)
    track.cancel()
  }

  // kind 14 running DisposeCoroutine's loop (a removed content's saved state disposed); Sync, WriteFile, IndexedCollect, SuspendTask*, ResumeContinuation, AnimateFloat.
  @Test fun runtimeFiles() = runBlocking {
    val clock = BroadcastFrameClock(); val worker = Worker(EmptyCoroutineContext); val holder = JobHolder()
    val owner = object : ListenerOwner { var n = 0; override fun listeners() = ListenerRegistry().also { n++ } }
    val comp = object : ControlledComposition {
      override fun recompose() = seen.add("r"); override fun applyChanges() { seen += "apply" }
      override fun abandonChanges() {}; override fun changesApplied() { seen += "g" }
      override fun disposeUnusedMovableContent(state: MovableContentState) { seen += state }
    }
    // A removed content with a saved state; the loop must hand saved to
    // disposeUnusedMovableContent, seen last in the list.
    val removed = MovableContentStateReference(comp); val saved = MovableContentState(); worker.movableContentRemoved.set("content", removed); worker.movableContentStatesAvailable.set(removed, saved)
    val loop = launch(clock) { go(StatusCoroutine(MutableRef().apply { value = holder }, worker, owner, object : Listener {}, null, 14), this) }
    // The loop must be waiting before invalidate resumes it, and the frame must arrive before
    // recompose, apply and the changesApplied callback ("g") run.
    settle(); worker.invalidate(comp); settle(); clock.sendFrame(0L); settle(); loop.cancelAndJoin()
    assertEquals(listOf(listOf("r", "apply", "g", saved), 1, true), listOf(seen, owner.n, holder.job != null))
    var reads = 0; val store = SyncHost { ++reads }
    assertEquals(2, SyncCoroutine(store, 1)(this))
    val sync = launch { SyncCoroutine(store, 0)(this) }
    settle(); store.changes.emit(Unit); settle(); sync.cancel(); assertEquals(3, store.state.current())
    // A throwing read yields SyncFailure(e, -1) instead of propagating.
    val e = Exception(); assertEquals(SyncFailure(e, -1), SyncCoroutine(SyncHost { throw e }, 1)(this))
    val dir = app.filesDir; WriteFileCoroutine(FileTarget(File(dir, "s")), 42)()
    assertEquals("42", File(dir, "s").readText())
    val err = runCatching { WriteFileCoroutine(FileTarget(File(dir, "x/s")), 1)() }.exceptionOrNull()
    // A missing parent directory gives the message from ToArrayHelper.notFoundError naming dir/x.
    assertEquals("Unable to create file in $dir/x", err?.message)
    assertEquals(listOf("a", "b", "c"), OrderedSetView(OrderedScatterSet().apply { add("a"); add("b"); add("c") }).toList())
    seen.clear()
    val each = SuspendTaskCoroutine(RequestRunner(flowOf<Any?>(1, 2)) { _, x -> seen += x }, RunRequest(), 0)
    each.runWithInput(); each.runOnScope(this); settle()
    SuspendTaskRunner().apply { tasks.add(SuspendTask { seen += it() }) }.runTasks(this)
    assertEquals(listOf(0, 2, this), seen)
    var done: Any? = null; lateinit var rc: ResumeContinuation
    rc = ResumeContinuation({ v -> "$v" + rc.result }, Continuation(EmptyCoroutineContext) { done = it.getOrNull() })
    rc.resumeWith(Result.success("x"))
    // The block sees v as null and rc.result as "x", so done receives "nullx", and a negative
    // label marks rc finished.
    assertEquals(listOf("nullx", true), listOf(done, rc.label < 0))
    val thumb = ThumbNode(null).apply { x = AnimatedValue(0f) }
    AnimateFloatCoroutine(thumb, 5f).run { animateX(); animateY() }
    assertEquals(5f, thumb.x!!.current())
  }
}
