package unnamed

import com.google.gson.annotations.SerializedName

// 외부 전화 요청 페이로드
data class OutboundCall(
    @SerializedName("to") private val to: String,
    @SerializedName("from") private val from: String?,
    @SerializedName("customer_id") private val customer_id: String? = null
)
