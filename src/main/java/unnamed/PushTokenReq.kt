package unnamed

/**
 * platform and app_version have defaults, so callers normally supply only token.
 */
data class PushTokenReq(@field:Json("token") private val token: String, @field:Json("platform") private val platform: String = "android",
@field:Json("app_version") private val app_version: String = "2.11.2")
