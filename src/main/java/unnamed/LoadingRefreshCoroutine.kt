package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// Raises the loading flag for the duration of a refresh run
class LoadingRefreshCoroutine(
    private val loading: MutableStateFlow<Boolean>,
    private val api: AgentApi,
    private val state: MutableStateFlow<Any?>,
    private val count: MutableStateFlow<Any?>,
    private val filter: MutableStateFlow<Any?>,
    private val sort: MutableStateFlow<Any?>,
    private val page: MutableStateFlow<Any?>,
    private val paging: PagingState,
    private val sizeState: MutableStateFlow<Any?>,
    private val errorState: MutableStateFlow<Any?>,
    private val retry: MutableStateFlow<Any?>,
    private val cache: MutableStateFlow<Any?>
) {
    /**
     * Observers see loading as true for the whole sync sequence.
     */
    suspend operator fun invoke() {
        loading.value = true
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
        // This is reached only when runSyncSequence returns normally. If it throws, loading stays
        // true.
        loading.value = false
    }
}
