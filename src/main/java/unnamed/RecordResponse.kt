/*
 * Every parameter has a default, so Kotlin emits a no-arg constructor and JSON keys that are
 * missing keep false or an empty string.
 */
package unnamed

import com.google.gson.annotations.SerializedName

// --- Start/Stop Recording ---
data class RecordResponse(
    @SerializedName("ok") val succeeded: Boolean = false,
    @SerializedName("recording") val isRecording: Boolean = false,
    @SerializedName("via") val viaChannel: String = "",
) {
    override fun toString(): String = "RecordResp(ok=$succeeded, recording=$isRecording, via=$viaChannel)"
}
