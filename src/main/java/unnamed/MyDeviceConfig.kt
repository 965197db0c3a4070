package unnamed

/**
 * Every field has a default, so it builds with no arguments: port 5060, udp, register_expires 120,
 * no ICE servers, pjsip_ready false.
 */
data class MyDeviceConfig(
    @JsonName("device_id") val device_id: String = "",
    @JsonName("agent_id") val agent_id: String = "",
    @JsonName("extension") val extension: String = "",
    @JsonName("sip_username") val sip_username: String = "",
    @JsonName("sip_password") val sip_password: String = "",
    @JsonName("sip_domain") val sip_domain: String = "",
    @JsonName("registrar") val registrar: String = "",
    @JsonName("port") val port: Int = 5060,
    @JsonName("transport") val transport: String = "udp",
    @JsonName("register_expires") val register_expires: Int = 120,
    @JsonName("ice_servers") val ice_servers: List<IceServer> = emptyList(),
    @JsonName("pjsip_ready") val pjsip_ready: Boolean = false
)
