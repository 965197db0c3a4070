package unnamed

/**
 * identity and ttl are private, so only token is readable. ttl defaults to 0.
 */
data class WebrtcToken(
    @field:Json("token") val token: String,
    @field:Json("identity") private val identity: String,
    @field:Json("ttl") private val ttl: Long = 0
)
