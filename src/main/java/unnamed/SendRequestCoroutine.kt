/*
 * Depending on variant, either logs a call or fetches and places one. Failures from either path
 * are caught.
 */
package unnamed

class SendRequestCoroutine(
	private val repository: AgentApi,
	private val name: String,
	private val token: String,
	private val deviceId: Int,
	private val variant: Byte,
) {
	suspend fun run() {
            if (variant == 0.toByte()) {
                runCatching { repository.logCall(LogCallRequest(deviceId = deviceId, number = name, callId = token)) }
            } else {
                // Only this path reacts to a failure, by posting a DeviceRunnable with the device
                // id and 1 to the main handler.
                runCatching { CallManager.fetchAndCall(repository, name, token, deviceId) }
                    .onFailure { CallManager.mainHandler.post(DeviceRunnable(deviceId, 1.toByte())) }
            }
        }
}
