package unnamed

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The call settings section's scope: sends the edited call handling to the backend.
 */
class ForwardingState(private val scope: CoroutineScope) {
    fun save(api: AgentApi, dnd: State<*>, mode: State<*>, dest: State<*>, greeting: State<*>, pin: State<*>) {
        val body = CallHandlingDto(
            dnd.value as Boolean,
            mode.value as String,
            dest.value as String? ?: "",
            greeting.value as String? ?: "",
            pin.value as String? ?: "",
        )
        scope.launch { runCatching { api.updateHandling(body) } }
    }
}
