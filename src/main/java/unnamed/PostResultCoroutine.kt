/*
 * Fetches a display name, calls repository.setRecording with a RecordRequest built from flag, and
 * posts the outcome to CallManager.mainHandler. A null name posts a different callback and skips
 * the request. Anything thrown by setRecording is turned into a failed Result instead of leaving
 * run.
 */
package unnamed

class PostResultCoroutine(
    private val dispatcher: ResultCallback,
    private val repository: AgentApi,
    private val flag: Boolean
) {
    suspend fun run() {
        val displayName = CallManager.fetchDisplayName()
        if (displayName == null) {
            // No value: report to the main thread and stop.
            CallManager.mainHandler.post(CallbackRunnable(dispatcher, 9))
            return
        }
        val safeResult: Result<RecordResponse> = try {
            Result.success(repository.setRecording(displayName, RecordRequest(flag)))
        } catch (e: Throwable) {
            Result.failure(e)
        }
        CallManager.mainHandler.post(ResultRunnable(safeResult, dispatcher, 3))
    }
}
