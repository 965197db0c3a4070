/*
 * Each property is bound to its JSON key by @SerializedName, so Kotlin names can differ from the
 * wire names, e.g. fullName reads full_name. Where every constructor parameter has a default,
 * Kotlin also emits a no-argument constructor, which Gson uses. In those classes a key missing
 * from a response keeps its default: an empty string, false, zero, null or an empty list.
 */
package unnamed

import com.google.gson.annotations.SerializedName

// Request and response bodies of AgentApi that have no file of their own. JSON names are snake_case.

data class LoginRequest(@SerializedName("email") val email: String, @SerializedName("password") val password: String)

/**
 * A reply without token parses with an empty string, and one without user parses with null.
 */
data class LoginResponse(@SerializedName("token") val token: String = "", @SerializedName("user") val user: CurrentUser? = null)

/**
 * role falls back to "agent" when the key is absent, while email and fullName become null.
 */
data class CurrentUser(
    @SerializedName("id") val id: String = "",
    @SerializedName("email") val email: String? = null,
    @SerializedName("full_name") val fullName: String? = null,
    @SerializedName("role") val role: String = "agent",
)

/** Body of the desktop-pairing approval: the `pair` value read from the desktop's QR code. */
data class ApprovePairingRequest(@SerializedName("pair") val pair: String?)

data class StatusResponse(@SerializedName("status") val status: String = "")

data class UpdateAgentRequest(@SerializedName("full_name") val fullName: String)

/** Agent presence sent to the server: available, busy, break or offline. */
data class StatusRequest(@SerializedName("status") val status: String)

/**
 * ok stays false when the key is missing, so an absent field reads as failure.
 */
data class SuccessResponse(@SerializedName("ok") val ok: Boolean = false)

data class AvatarResponse(@SerializedName("avatar_url") val avatarUrl: String? = null)

/**
 * createdAt is the server's string as sent; nothing here parses it as a time.
 */
data class ChatMessageDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("from") val from: String = "",
    @SerializedName("to") val to: String = "",
    @SerializedName("text") val text: String = "",
    @SerializedName("created_at") val createdAt: String = "",
)

/**
 * text is nullable, and Gson's default settings leave a null property out of the JSON.
 */
data class ChatMessageRequest(@SerializedName("text") val text: String?)

/** One chat partner; `id` is the user name the chat endpoints take. */
data class ConversationDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("last_message") val lastMessage: String? = null,
    @SerializedName("unread") val unread: Int = 0,
)

data class QueueMembershipRequest(@SerializedName("joined") val joined: Boolean)

/**
 * provider defaults to "fcm" and enabled to false when the server omits them.
 */
data class PushConfigDto(
    @SerializedName("provider") val provider: String = "fcm",
    @SerializedName("enabled") val enabled: Boolean = false,
)

data class PushTokenResult(@SerializedName("ok") val ok: Boolean = false, @SerializedName("id") val id: String? = null)

/**
 * An absent ice_servers key gives an empty list rather than null, and each server's urls default
 * the same way.
 */
data class IceServers(@SerializedName("ice_servers") val iceServers: List<IceServer> = emptyList())

data class IceServer(
    @SerializedName("urls") val urls: List<String> = emptyList(),
    @SerializedName("username") val username: String? = null,
    @SerializedName("credential") val credential: String? = null,
)

/**
 * MainScreen lists these under Queues, and toggle replaces one with copy(enabled = on) before the
 * server answers.
 */
data class SwitchDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("enabled") val enabled: Boolean,
)

/** "on" or "off". */
data class SwitchUpdateRequest(@SerializedName("state") val state: String)

data class SwitchUpdateResponse(@SerializedName("id") val id: String = "", @SerializedName("enabled") val enabled: Boolean = false)

/**
 * name and phone must both be passed, though phone may be null; email and company may be left out.
 */
data class CreateCustomerRequest(
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String? = null,
    @SerializedName("company") val company: String? = null,
)

/** How this agent's calls are carried: sip, webrtc or twilio. */
data class CallModeDto(@SerializedName("mode") val mode: String = "sip")

data class Branding(
    @SerializedName("accent") val accent: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("logo_url") val logoUrl: String? = null,
)

/**
 * The dialer's line panel shows label and number, and picking one stores number as the line to
 * call from.
 */
data class LineDto(
    @SerializedName("id") val id: String = "",
    @SerializedName("number") val number: String = "",
    @SerializedName("label") val label: String = "",
)

/** A voicemail; `listened` is 0 until it has been played. */
data class Voicemail(
    @SerializedName("id") val id: String = "",
    @SerializedName("from_number") val fromNumber: String = "",
    @SerializedName("audio_url") val audioUrl: String = "",
    @SerializedName("duration") val duration: Int = 0,
    @SerializedName("listened") val listened: Int = 0,
    @SerializedName("created_at") val createdAt: String = "",
) {
    /** The same message marked listened (the list updates before the server call). */
    fun asListened(): Voicemail = copy(listened = 1)
}

/**
 * startedAt is kept as the raw string the server sent.
 */
data class LiveCall(
    @SerializedName("id") val id: String = "",
    @SerializedName("from_number") val fromNumber: String = "",
    @SerializedName("to_number") val toNumber: String = "",
    @SerializedName("agent") val agent: String? = null,
    @SerializedName("status") val status: String = "",
    @SerializedName("started_at") val startedAt: String = "",
)

/**
 * Sent by the transfer panel when no SIP call is up; to is the typed transfer target.
 */
data class SdkTransferRequest(@SerializedName("call_id") val callId: String, @SerializedName("to") val to: String)

/**
 * MainScreen sends the opposite of its current recording flag.
 */
data class RecordRequest(@SerializedName("recording") val recording: Boolean)

/**
 * deviceId is a number, unlike the string ids elsewhere in these bodies.
 */
data class LogCallRequest(
    @SerializedName("device_id") val deviceId: Int,
    @SerializedName("number") val number: String,
    @SerializedName("call_id") val callId: String,
)
