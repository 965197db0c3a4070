package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class DelayedResetCoroutine(
    private val listener: ju2,
    private val session: w10,
    private val mode: qi1
) {
    suspend fun run() {
        try {
            // Chạy ge bên trong qt2 (1500L) gắn với continuation hiện tại.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                q51.o(qt2(1500L, continuation), ge(session, null, 15))
            }
        } finally {
            // The finally block also runs on cancellation or failure, but listener.dismiss() is skipped
            // in PreventUserInput mode.
            if (mode != qi1.PreventUserInput) {
                listener.dismiss()
            }
        }
    }
}
