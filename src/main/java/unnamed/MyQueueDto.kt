package unnamed

data class MyQueueDto(
    @field:Json("id") val id: String,
    @field:Json("name") val name: String,
    @field:Json("joined") val joined: Boolean
)

/**
 * Changes only joined. It is used to roll back a failed queue toggle.
 */
fun MyQueueDto.withJoined(j: Boolean): MyQueueDto = copy(joined = j)
