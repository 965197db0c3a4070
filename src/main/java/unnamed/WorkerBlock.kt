package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** The recomposer's run block: DisposeCoroutine's loop on the frame clock it is given. */
class WorkerBlock(private val worker: Worker?, continuation: Continuation<*>?) : suspend (Any?) -> Any? {
    override suspend fun invoke(clock: Any?): Any? {
        DisposeCoroutine(worker!!).run(clock as FrameClockAdapter)
        return Unit
    }
}

/** A MonotonicFrameClock as DisposeCoroutine calls it. */
class FrameClockAdapter(private val clock: MonotonicFrameClock) {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
}

object ContextTools {
    /** The frame clock of [context]. */
    @JvmStatic
    fun dispatcherOf(context: CoroutineContext): FrameClockAdapter =
        FrameClockAdapter(context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext."))
}

/** A lifecycle owner: [listeners] are its observers. */
interface ListenerOwner {
    fun listeners(): ListenerRegistry
}

class ListenerRegistry {
    private val listeners = mutableListOf<Listener?>()

    fun addListener(listener: Listener?) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener?) {
        listeners.remove(listener)
    }
}

/** A lifecycle observer. */
interface Listener

/** Holds the job started beside the recomposer run. */
class JobHolder {
    var job: Job? = null
}
