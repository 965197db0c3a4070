/*
 * Gson-mapped contact record whose full constructor is private, so Kotlin callers build it through
 * the three-argument constructor.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class Customer private constructor(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("company") val company: String?
) {
    /**
     * Sets email to null and company to "Phonebook".
     */
    constructor(id: String, name: String, phone: String?) : this(id, name, phone, null, "Phonebook")
}
