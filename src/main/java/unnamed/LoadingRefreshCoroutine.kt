/*
 * Runs one refresh as a suspend callable. It raises the shared loading flow, passes the API client
 * and the ten state holders unchanged to RefreshUtils.runSyncSequence, and lowers the flag
 * afterward.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow

// Raises the loading flag for the duration of a refresh run
class LoadingRefreshCoroutine(
    private val loading: MutableStateFlow<Boolean>,
    private val api: AgentApi,
    private val state: MutableState<Any?>,
    private val count: MutableState<Any?>,
    private val filter: MutableState<Any?>,
    private val sort: MutableState<Any?>,
    private val page: MutableState<Any?>,
    private val paging: ListState,
    private val sizeState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val retry: MutableState<Any?>,
    private val cache: MutableState<Any?>
) {
    /**
     * Overlapping invocations share one flag, so the first to finish lowers it while another is
     * still running.
     */
    suspend operator fun invoke() {
        loading.value = true
        try {
            RefreshUtils.runSyncSequence(
                api,
                state,
                count,
                filter,
                sort,
                page,
                paging,
                sizeState,
                errorState,
                retry,
                cache
            )
        } finally {
            // Lowered also when runSyncSequence throws, as on cancellation.
            loading.value = false
        }
    }
}
