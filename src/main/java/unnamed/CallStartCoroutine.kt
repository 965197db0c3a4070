/*
 * Starts audio and the service only when the context is a MainActivity, and skips that step for
 * any other context. It then loops: it runs RefreshUtils.runSyncSequence over the agent and the
 * ten state holders, waits, and calls sendHeartbeat, swallowing any throwable from that call.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dranotix.mobile.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CallStartCoroutine(
    val context: Context,
    val agent: AgentApi,
    val sipClient: MutableState<Any?>,
    val audioRoute: MutableState<Any?>,
    val codecs: MutableState<Any?>,
    val networkState: MutableState<Any?>,
    val logger: MutableState<Any?>,
    val callRepository: ListState,
    val retryPolicy: MutableState<Any?>,
    val iceConfig: MutableState<Any?>,
    val timeoutPolicy: MutableState<Any?>,
    val stateFlow: MutableState<Any?>
) {
    // Repeats sync, a 40 s wait and the agent call without end
    suspend operator fun invoke(scope: CoroutineScope) {
        (context as? MainActivity)?.requestAudioAndStartService()
        // No condition ends the loop; it stops only when delay throws on cancellation or
        // runSyncSequence throws.
        while (true) {
            RefreshUtils.runSyncSequence(
                agent, sipClient, audioRoute, codecs, networkState,
                logger, callRepository, retryPolicy, iceConfig,
                timeoutPolicy, stateFlow
            )
            // 40 000 ms, so the first heartbeat comes 40 s after the first sync.
            delay(40_000)

            // A failed call still moves on to the next round
            try {
                agent.sendHeartbeat()
            } catch (e: Throwable) {}
        }
    }
}
