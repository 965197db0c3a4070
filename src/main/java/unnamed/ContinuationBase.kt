package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Base of the hand-written continuations and suspend lambdas (the stdlib's ContinuationImpl and
 * SuspendLambda are internal to Kotlin). A resume runs [invokeSuspend] on the dispatcher of the
 * context, as an intercepted continuation would, with the result in its raw form (the value, or a
 * failure that ResultChecks.throwIfFailure rethrows), and hands the outcome to the completion.
 * Kotlin form: (arity, completion) with create(completion, receiver); Java form: (completion).
 */
abstract class ContinuationBase(private val completion: Continuation<Any?>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    constructor(arity: Int, completion: Continuation<*>?) : this(completion as Continuation<Any?>?)

    override val context: CoroutineContext
        get() = completion!!.context

    val runContext: CoroutineContext
        get() = context

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Continuation<*>?, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(completion, value) has not been overridden")

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull()
        val context = context
        val dispatcher = context[ContinuationInterceptor] as? CoroutineDispatcher
        if (dispatcher != null && dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { resumeNow(raw) })
        } else {
            resumeNow(raw)
        }
    }

    private fun resumeNow(raw: Any?) {
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
