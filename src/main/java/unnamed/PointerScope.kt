package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Pointer input scope of a node (Compose's PointerInputScope). */
interface PointerScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}

/** What a press handler sees: [tryAwaitRelease] answers true on release, false on cancel. */
class PressScope(pointerScope: PointerScope?) {
    private var outcome = CompletableDeferred<Boolean>()

    fun reset() {
        outcome = CompletableDeferred()
    }

    fun release() {
        outcome.complete(true)
    }

    fun cancel() {
        outcome.complete(false)
    }

    suspend fun tryAwaitRelease(): Boolean = outcome.await()
}

/**
 * One tap gesture: waits for a down, starts [onPress] (suspend, with the press scope and the
 * change), then waits for the up: a release calls [onTap] with the change, a consumed or
 * cancelled gesture cancels the press.
 */
class TapGestureLoop(
    private val scope: CoroutineScope?,
    private val pressScope: PressScope,
    private val onPress: Function3<Any?, Any?, Any?, Any?>?,
    private val onTap: Function1<Any?, Any?>?,
    continuation: Continuation<*>?
) : suspend (AwaitPointerEventScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(events: AwaitPointerEventScope) {
        var down: PointerEvent
        do {
            down = events.awaitPointerEvent()
        } while (down.changes.isEmpty() || !down.changes.all { it.pressed })
        val change = down.changes[0]
        change.consume()
        pressScope.reset()
        if (onPress != null) {
            scope!!.launch { (onPress as suspend (Any?, Any?) -> Any?).invoke(pressScope, change) }
        }
        val up = events.awaitPointerChange(PointerEventPass.Main)
        if (up == null) {
            pressScope.cancel()
        } else {
            up.consume()
            pressScope.release()
            onTap?.invoke(up)
        }
    }
}

object GestureLoops {
    /** Runs [block] for each gesture until the caller is cancelled (awaitEachGesture). */
    @JvmStatic
    fun awaitEach(scope: PointerScope?, block: suspend (AwaitPointerEventScope) -> Unit, continuation: Continuation<*>): Any? =
        CoroutineHelpers.call(continuation) {
            val context = currentCoroutineContext()
            scope!!.awaitPointerEventScope {
                while (context.isActive) {
                    block(this)
                }
            }
        }
}

/** Waits for the up of the pressed pointers (waitForUpOrCancellation): null when a change is consumed. */
suspend fun AwaitPointerEventScope.awaitPointerChange(pass: PointerEventPass): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.isNotEmpty() && event.changes.all { !it.pressed && !it.isConsumed }) {
            return event.changes[0]
        }
        if (isPointerEventHandled(event)) {
            return null
        }
    }
}

/** True when some change of [event] is consumed. */
fun isPointerEventHandled(event: PointerEvent): Boolean = event.changes.any { it.isConsumed }

/** Receives, per event, whether it is still unhandled. */
class PointerTracker {
    var unhandled = false
        private set

    fun update(value: Boolean) {
        unhandled = value
    }
}
