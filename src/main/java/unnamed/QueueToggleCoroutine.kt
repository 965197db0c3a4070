/*
 * Sends one membership or on/off change to the API for an item the caller has already flipped in
 * the shared list. It then confirms with a toast or restores the item. The variant byte picks the
 * path: 0 treats the item and the list entries as MyQueueDto, and any other value treats them as
 * SwitchDto.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.flow.MutableStateFlow

class QueueToggleCoroutine(
    private val variant: Byte,
    private val api: AgentApi,
    private val item: Any,
    private val joining: Boolean,
    private val context: Context,
    private val queue: MutableStateFlow<List<Any>>
) {
    suspend operator fun invoke() {
        // If the variant does not match the item's type, the cast here or the casts inside the map
        // lambdas throw ClassCastException.
        when (variant.toInt()) {
            0 -> toggleQueue(item as MyQueueDto)
            else -> toggleSwitch(item as SwitchDto)
        }
    }

    private suspend fun toggleQueue(q: MyQueueDto) {
        // This holds the flow itself, not a snapshot, so the map below reads the list as it is
        // when the call returns.
        val current = queue
        // runCatching also catches CancellationException, so a cancelled request takes the failure
        // branch and rolls back.
        val r = runCatching { api.updateQueueMembership(q.id, QueueMembershipRequest(joining)) }
        r.onSuccess {
            Toast.makeText(context, if (joining) "Taking calls for ${q.name}" else "Left ${q.name}", Toast.LENGTH_SHORT).show()
        }
        r.onFailure {
            // Roll the optimistic change back
            queue.value = current.value.map { if ((it as MyQueueDto).id == q.id) it.withJoined(!joining) else it }
            Toast.makeText(context, "Couldn't update: ${it.message ?: "error"}", Toast.LENGTH_LONG).show()
        }
    }

    private suspend fun toggleSwitch(s: SwitchDto) {
        val current = queue
        val r = runCatching { api.updateSwitch(s.id, SwitchUpdateRequest(if (joining) "on" else "off")) }
        // Unlike queues, a switch success copies the server's returned enabled value into the list
        // entry.
        r.onSuccess { upd ->
            queue.value = current.value.map {
                if ((it as SwitchDto).id == s.id) it.copy(enabled = upd.enabled) else it
            }
            Toast.makeText(context, "${s.name} " + if (upd.enabled) "on" else "off", Toast.LENGTH_SHORT).show()
        }
        r.onFailure {
            // Roll the optimistic change back
            queue.value = current.value.map { if ((it as SwitchDto).id == s.id) it.copy(enabled = !joining) else it }
            Toast.makeText(context, "Couldn't update: ${it.message ?: "error"}", Toast.LENGTH_LONG).show()
        }
    }
}
