/*
 * Holds a device's SIP registration settings, bound by Gson to snake_case JSON keys. Since every
 * parameter has a default, Kotlin also generates a no-argument constructor, so absent keys keep
 * defaults such as port 5060, transport "udp" and register_expires 120.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MyDeviceConfig(
    @SerializedName("device_id") val device_id: String = "",
    @SerializedName("agent_id") val agent_id: String = "",
    @SerializedName("extension") val extension: String = "",
    @SerializedName("sip_username") val sip_username: String = "",
    @SerializedName("sip_password") val sip_password: String = "",
    @SerializedName("sip_domain") val sip_domain: String = "",
    @SerializedName("registrar") val registrar: String = "",
    @SerializedName("port") val port: Int = 5060,
    @SerializedName("transport") val transport: String = "udp",
    @SerializedName("register_expires") val register_expires: Int = 120,
    @SerializedName("ice_servers") val ice_servers: List<IceServer> = emptyList(),
    @SerializedName("pjsip_ready") val pjsip_ready: Boolean = false
)
