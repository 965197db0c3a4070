/*
 * Runs RefreshUtils.runSyncSequence with the repository and the ten states. Depending on variant,
 * it runs the sequence every time or only while CallManager.limit is positive. The states are
 * passed through unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState

class PollWithRetryCoroutine(
    private val repository: AgentApi,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val thirdState: MutableState<Any?>,
    private val fourthState: MutableState<Any?>,
    private val fifthState: MutableState<Any?>,
    private val listState: ListState,
    private val sixthState: MutableState<Any?>,
    private val seventhState: MutableState<Any?>,
    private val eighthState: MutableState<Any?>,
    private val ninthState: MutableState<Any?>,
    private val variant: Byte,
) {
    suspend fun run() {
        // Variant 0 always runs the sequence. Any other value runs it only when
        // CallManager.limit.value is above zero, so a limit of 0 skips the call entirely.
        if (variant == 0.toByte()) {
            // Both branches pass the same arguments in the same order, so any change to the
            // parameter list must be made in both calls.
            RefreshUtils.runSyncSequence(
                repository, firstState, secondState, thirdState, fourthState, fifthState,
                listState, sixthState, seventhState, eighthState, ninthState,
            )
        } else {
            if (CallManager.limit.value > 0) {
                RefreshUtils.runSyncSequence(
                    repository, firstState, secondState, thirdState, fourthState, fifthState,
                    listState, sixthState, seventhState, eighthState, ninthState,
                )
            }
        }
    }
}
