/*
 * Holds one agent record decoded by Gson, each property mapped from a snake_case JSON key; only
 * id, user_id and status are declared non-null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

// --- Agent ---
data class Agent(
    @SerializedName("id") val agentId: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("full_name") val fullName: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("extension") val extension: String?,
    @SerializedName("sip_username") val sipUsername: String?,
    @SerializedName("status") val status: String,
    @SerializedName("avatar_url") val avatarUrl: String?,
) {
    /**
     * Labels fields by their JSON key names rather than the Kotlin property names, and prints
     * absent values as null.
     */
    override fun toString(): String =
        "Agent(id=$agentId, user_id=$userId, full_name=$fullName, email=$email, extension=$extension, " +
            "sip_username=$sipUsername, status=$status, avatar_url=$avatarUrl)"
}
