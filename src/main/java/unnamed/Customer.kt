package unnamed

data class Customer private constructor(
    @re2("id") val id: String,
    @re2("name") val name: String,
    @re2("phone") val phone: String?,
    @re2("email") val email: String?,
    @re2("company") val company: String?
) {
    /**
     * Email is always null and company always "Phonebook" on this path.
     */
    constructor(id: String, name: String, phone: String?) : this(id, name, phone, null, "Phonebook")
}
