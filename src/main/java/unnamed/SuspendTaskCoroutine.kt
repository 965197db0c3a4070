package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendTaskCoroutine(
    private val owner: RequestRunner,
    private val request: RunRequest,
    private val input: Any? = null
) {
    suspend fun runWithInput() {
        owner.handle(request, input)
    }

    suspend fun runOnScope(scope: CoroutineScope) {
        val scopeIfNull = MutableRef()
        // A new MutableRef is created on every call and passed along with the given scope.
        owner.inputs.collect(LatestInputLauncher(scopeIfNull, scope, owner, request, 0))
    }
}
