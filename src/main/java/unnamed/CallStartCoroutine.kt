package unnamed

import android.content.Context
import com.dranotix.mobile.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CallStartCoroutine(
    val context: Context,
    val agent: AgentApi,
    val sipClient: DependencyRef,
    val audioRoute: DependencyRef,
    val codecs: DependencyRef,
    val networkState: DependencyRef,
    val logger: DependencyRef,
    val callRepository: CallRepository,
    val retryPolicy: DependencyRef,
    val iceConfig: DependencyRef,
    val timeoutPolicy: DependencyRef,
    val stateFlow: DependencyRef
) {
    // 동기화, 40초 대기, 에이전트 호출을 끝없이 반복
    suspend operator fun invoke(scope: CoroutineScope) {
        (context as? MainActivity)?.requestAudioAndStartService()
        // The loop has no exit condition; it stops only when the coroutine is cancelled, which
        // delay observes.
        while (true) {
            // Exceptions from the sync are not caught, so one failure ends the loop.
            runSyncSequence(
                agent, sipClient, audioRoute, codecs, networkState,
                logger, callRepository, retryPolicy, iceConfig,
                timeoutPolicy, stateFlow
            )
            // Each cycle waits 40,000 ms after the sync before sending the heartbeat.
            delay(40_000)

            // 호출이 실패해도 다음 주기로 넘어간다
            try {
                agent.sendHeartbeat()
            } catch (e: Throwable) {}
        }
    }
}
