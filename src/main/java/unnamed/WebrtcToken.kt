/*
 * WebRTC token record read through Gson: a token, an identity and a ttl that defaults to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class WebrtcToken(
    @SerializedName("token") val token: String,
    @SerializedName("identity") private val identity: String,
    @SerializedName("ttl") private val ttl: Long = 0
)
