package unnamed

import com.google.gson.annotations.SerializedName

/** Desktop pairing QR payload: {app, server, pair}. */
data class DesktopPairQr(
    @SerializedName("app") private val app: String? = null,
    @SerializedName("server") private val server: String? = null,
    @SerializedName("pair") val pair: String? = null,
)
