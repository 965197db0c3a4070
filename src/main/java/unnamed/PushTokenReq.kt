/*
 * Push token request body; platform and app_version take fixed defaults when callers omit them.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PushTokenReq(@SerializedName("token") private val token: String, @SerializedName("platform") private val platform: String = "android",
@SerializedName("app_version") private val app_version: String = "2.11.2")
