/*
 * Gson request body that carries the push token under the key "token".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PushTokenDeleteRequest(
	@SerializedName("token") val token: String,
) {
	override fun toString() = "PushTokenDeleteReq(token=$token)"
}
