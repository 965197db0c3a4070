package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.cancellation.CancellationException

/** The call history on the dashboard: the rows last loaded and how many to ask for. */
class ListState(var limit: Int = 50) {
    val items: MutableState<List<CallRecord>> = mutableStateOf(emptyList())
}

object RefreshUtils {
    /**
     * Reloads the dashboard. Each request stands alone: a failed one leaves its state as it was,
     * and [error] gets the first failure's message (null when every request succeeded).
     */
    @JvmStatic
    suspend fun runSyncSequence(
        api: AgentApi,
        agent: MutableState<Any?>,
        voicemails: MutableState<Any?>,
        conversations: MutableState<Any?>,
        queues: MutableState<Any?>,
        switches: MutableState<Any?>,
        calls: ListState,
        liveCalls: MutableState<Any?>,
        lines: MutableState<Any?>,
        callMode: MutableState<Any?>,
        error: MutableState<Any?>,
    ) {
        val failures = listOf(
            runCatching { agent.value = api.getMyAgent() },
            runCatching { voicemails.value = api.listVoicemails() },
            runCatching { conversations.value = api.listConversations() },
            runCatching { queues.value = api.listMyQueues() },
            runCatching { switches.value = api.listSwitches() },
            runCatching { calls.items.value = api.listCalls(calls.limit) },
            runCatching { liveCalls.value = api.listLiveCalls() },
            runCatching { lines.value = api.getMyLines() },
            runCatching { callMode.value = api.getCallMode() },
        ).mapNotNull { it.exceptionOrNull() }
        failures.firstOrNull { it is CancellationException }?.let { throw it }
        error.value = failures.firstOrNull()?.let { it.message ?: it.toString() }
    }
}
