/*
 * Gson request body with an optional label and a platform that defaults to "android".
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MyDeviceRequest(
	@SerializedName("label") val label: String? = null,
	@SerializedName("platform") val platform: String = "android",
) {
	override fun toString() = "MyDeviceReq(label=$label, platform=$platform)"
}
