package unnamed

import android.widget.Toast

/** Posts a bare code to a record-toggle callback (9: no call to record). */
class CallbackRunnable(private val dispatcher: ResultCallback, private val code: Int) : Runnable {
    override fun run() = dispatcher.onResult(code, null)
}

/** Posts a record-toggle result to its callback: the RecordResponse, or the failure. */
class ResultRunnable(
    private val result: Result<RecordResponse>,
    private val dispatcher: ResultCallback,
    private val code: Int,
) : Runnable {
    override fun run() = dispatcher.onResult(code, result.getOrElse { it })
}

/** kind 1: an outbound call through the backend failed. */
class DeviceRunnable(private val deviceId: Int, private val kind: Byte) : Runnable {
    override fun run() {
        val context = CallManager.appContext ?: return
        if (kind == 1.toByte()) Toast.makeText(context, "Couldn't place the call", Toast.LENGTH_SHORT).show()
    }
}
