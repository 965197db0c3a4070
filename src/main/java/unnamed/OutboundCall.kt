package unnamed

// 외부 전화 요청 페이로드
data class OutboundCall(
    @JsonName("to") private val to: String,
    @JsonName("from") private val from: String?,
    @JsonName("customer_id") private val customer_id: String? = null
)
