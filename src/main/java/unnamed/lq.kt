package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Runs [handler] for a request with one input each time; [inputs] supplies the inputs. */
class lq(@JvmField val inputs: Flow<Any?>, private val handler: suspend (tj0, Any?) -> Unit) {
    suspend fun handle(request: tj0, input: Any?) = handler(request, input)
}

/** A request that lq runs. */
class tj0

/** Per input: cancels the run still going in [running] and launches lq.handle for the new input in [scope]. */
class kq(
    private val running: MutableRef,
    private val scope: CoroutineScope,
    private val owner: lq,
    private val request: tj0,
    kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (running.value as Job?)?.cancel()
        running.value = scope.launch { owner.handle(request, value) }
    }
}

/** A growable array of items (MutableVector): the first [size] slots of [content]. */
class ItemVector<T>(var content: Array<T?>) {
    var size = 0

    fun add(item: T) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = item
    }
}

/** A piece that brings a rectangle into view; the provider gives the rectangle. */
fun interface SuspendTask {
    suspend fun bringIntoView(provider: () -> Any?)
}

suspend fun dispatch(task: SuspendTask, wrapper: TaskWrapper) = task.bringIntoView(wrapper)

/** Merged provider lambda: returns the value it captured. */
class TaskWrapper(private val value: Any?, kind: Int) : () -> Any? {
    override fun invoke(): Any? = value
}
