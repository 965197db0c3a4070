package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Suspend calls made with an explicit continuation, as the hand-written coroutine bodies make
 * them: each returns the result, or COROUTINE_SUSPENDED and later resumes [continuation].
 */
object CoroutineHelpers {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun call(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** coroutineScope(block). */
    @JvmStatic
    fun runScoped(block: suspend CoroutineScope.() -> Any?, continuation: Continuation<*>): Any? =
        call(continuation) { coroutineScope(block) }

    /** withContext(context, block). */
    @JvmStatic
    fun withContextOf(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<*>): Any? =
        call(continuation) { withContext(context, block) }

    /** A new job, child of [parent]. */
    @JvmStatic
    fun jobFor(parent: Job?): Job = Job(parent)
}
