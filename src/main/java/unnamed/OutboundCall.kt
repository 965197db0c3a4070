package unnamed

import com.google.gson.annotations.SerializedName

// Outbound call request payload
data class OutboundCall(
    @SerializedName("to") private val to: String,
    @SerializedName("from") private val from: String?,
    @SerializedName("customer_id") private val customer_id: String? = null
)
