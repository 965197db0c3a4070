package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Runs [handler] for a request with one input each time; [inputs] supplies the inputs. */
class RequestRunner(@JvmField val inputs: Flow<Any?>, private val handler: suspend (RunRequest, Any?) -> Unit) {
    suspend fun handle(request: RunRequest, input: Any?) = handler(request, input)
}

/** A request that RequestRunner runs. */
class RunRequest

/** Per input: cancels the run still going in [running] and launches RequestRunner.handle for the new input in [scope]. */
class LatestInputLauncher(
    private val running: MutableRef,
    private val scope: CoroutineScope,
    private val owner: RequestRunner,
    private val request: RunRequest,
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
