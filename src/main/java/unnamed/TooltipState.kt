package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/** Tooltip state: [visible] while shown; dismiss() dismisses it and ends a show still running. */
class TooltipState {
    val visible = mutableStateOf(false)
    var job: CancellableContinuation<Unit>? = null

    fun dismiss() {
        visible.value = false
        job?.cancel()
        job = null
    }
}

/** The show body (cancellableShow): the tooltip becomes visible until it is dismissed. */
class TooltipShowBody(private val state: TooltipState) : suspend () -> Any? {
    override suspend fun invoke(): Any? = suspendCancellableCoroutine<Unit> { cont ->
        state.visible.value = true
        state.job = cont
    }
}

/** MutatePriority. */
enum class MutatePriority { Default, UserInput, PreventUserInput }

/** A timeout of [time] ms for the caller waiting on [continuation] (TimeoutCoroutine). */
class TimeoutCoroutine(val time: Long, val continuation: Continuation<*>)

object Timeouts {
    /** Runs [block] under the timeout (setupTimeout); past it the block is cancelled and TimeoutCancellationException thrown. */
    @JvmStatic
    fun setupTimeout(timeout: TimeoutCoroutine, block: suspend CoroutineScope.() -> Any?): Any? =
        CoroutineHelpers.call(timeout.continuation) { withTimeout(timeout.time, block) }
}

/** Merged suspend lambda; kind 15 runs the captured show body. */
class ShowBodyLambda(private val first: Any?, continuation: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = (first as suspend () -> Any?).invoke()
}
