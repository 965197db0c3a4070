package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DelayedResetCoroutine(
    private val listener: TooltipState,
    private val session: TooltipShowBody,
    private val mode: MutatePriority
) {
    suspend fun run() {
        try {
            // Runs ShowBodyLambda inside a TimeoutCoroutine (1500L) bound to the current continuation.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                Timeouts.setupTimeout(TimeoutCoroutine(1500L, continuation), ShowBodyLambda(session, null, 15))
            }
        } finally {
            // The finally block also runs on cancellation or failure, but listener.dismiss() is skipped
            // in PreventUserInput mode.
            if (mode != MutatePriority.PreventUserInput) {
                listener.dismiss()
            }
        }
    }
}
