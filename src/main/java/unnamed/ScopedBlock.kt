package unnamed

import android.view.inputmethod.EditorInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Merged suspend lambda run inside coroutineScope / withContext. Kind 0: a text input session
 * (the adapter's request is built, handed to the initializer, then the input method runs until
 * cancelled). Kind 4: the recomposition runner, which runs the worker block with the caller's
 * frame clock.
 */
class ScopedBlock private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : suspend (CoroutineScope) -> Any? {
    constructor(scope: ActionScope?, action: Function1<Any?, Any?>?, host: ActionHost?, state: ActionState?, continuation: Continuation<*>?, kind: Byte) :
        this(kind, scope, action, host)

    constructor(worker: Worker?, block: WorkerBlock, clock: FrameClockAdapter, continuation: Continuation<*>?, kind: Byte) :
        this(kind, block, clock, worker)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind.toInt() == 0) {
            val request = EditorInfo()
            (third as ActionHost).request = request
            (second as Function1<Any?, Any?>?)?.invoke(request)
            (first as ActionScope).startInputMethod(request)
        }
        return (first as WorkerBlock).invoke(second)
    }
}

/** The session scope of a platform text input: runs the input method until cancelled. */
interface ActionScope : CoroutineScope {
    suspend fun startInputMethod(request: Any?): Nothing
}

/** The legacy text input service adapter; [request] is the one of the running session. */
class ActionHost {
    var request: Any? = null
}

/** The text input modifier node that owns the session. */
class ActionState
