package unnamed

/**
 * Every field has a default, so it can be omitted when constructing.
 */
data class CallHandlingDto(
    @re2("dnd")         val dnd: Boolean = false,
    @re2("mode")        val mode: String = "none",
    @re2("dest")        val dest: String = "",
    @re2("vm_greeting") val vm_greeting: String = "",
    @re2("vm_pin")      val vm_pin: String = ""
)
