/*
 * Queue JSON record with an id, a name and a joined flag, plus a helper that copies it with a new
 * flag.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class MyQueueDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("joined") val joined: Boolean
)

fun MyQueueDto.withJoined(j: Boolean): MyQueueDto = copy(joined = j)
