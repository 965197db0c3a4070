/*
 * Holds one call-history row decoded by Gson as returned by listCalls; started_at stays a raw
 * string, and only disposition_code and notes may be null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

// --- Call Record ---
data class CallRecord(
    @SerializedName("id") val callId: String,
    @SerializedName("direction") val direction: String,
    @SerializedName("from_number") val fromNumber: String,
    @SerializedName("to_number") val toNumber: String,
    @SerializedName("status") val status: String,
    @SerializedName("started_at") val startedAt: String,
    @SerializedName("disposition_code") val dispositionCode: String?,
    @SerializedName("notes") val notes: String?,
) {
    /**
     * Labels fields by JSON key, and prints notes unescaped and in full.
     */
    override fun toString(): String =
        "CallRecord(id=$callId, direction=$direction, from_number=$fromNumber, to_number=$toNumber, " +
            "status=$status, started_at=$startedAt, disposition_code=$dispositionCode, notes=$notes)"
}
