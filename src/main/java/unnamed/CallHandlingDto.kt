/*
 * Gson-mapped call handling settings whose JSON keys match the property names, and where every
 * field has a Kotlin default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CallHandlingDto(
    @SerializedName("dnd")         val dnd: Boolean = false,
    @SerializedName("mode")        val mode: String = "none",
    @SerializedName("dest")        val dest: String = "",
    @SerializedName("vm_greeting") val vm_greeting: String = "",
    @SerializedName("vm_pin")      val vm_pin: String = ""
)
