/*
 * Loads the agent, its call-handling settings, its queues and the customer list through four
 * separate repository calls, and writes each result into the matching Compose state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class DeviceInfoLoaderCoroutine(
	private val repository: AgentApi,
	private val statusValue: MutableState<Agent?>,
	private val nameValue: MutableState<String>,
	private val flagValue: MutableState<Boolean?>,
	private val stateValue: MutableState<String>,
	private val labelValue: MutableState<String?>,
	private val tokenValue: MutableState<String?>,
	private val notesValue: MutableState<String?>,
	private val deviceList: MutableState<List<Any>>,
	private val reportList: MutableState<List<Any>>,
) {
	suspend fun run() {
            // Each call sits in its own runCatching, so a failure leaves that call's states at
            // their previous values and the later calls still run.
            runCatching { repository.getMyAgent() }.onSuccess { agent ->
                statusValue.value = agent
                // A null status is stored as an empty string.
                nameValue.value = agent.status ?: ""
            }

            runCatching { repository.getHandling() }.onSuccess { handling ->
                flagValue.value = handling.dnd
                // A blank mode such as " " is stored as "none".
                stateValue.value = handling.mode.ifBlank { "none" }
                labelValue.value = handling.dest
                tokenValue.value = handling.vm_greeting
                notesValue.value = handling.vm_pin
            }

            runCatching { repository.listMyQueues() }.onSuccess { deviceList.value = it }
            runCatching { repository.listCustomers() }.onSuccess { reportList.value = it }
        }
}
