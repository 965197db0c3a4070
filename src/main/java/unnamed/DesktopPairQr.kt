package unnamed

/** Desktop pairing QR payload: {app, server, pair}. */
data class DesktopPairQr(
    @field:Json("app") private val app: String? = null,
    @field:Json("server") private val server: String? = null,
    @field:Json("pair") val pair: String? = null,
)
