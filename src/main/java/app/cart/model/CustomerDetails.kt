/*
 * A mutable customer contact record mapped from snake_case JSON keys; resetLastName replaces any
 * stored last name with the literal dash "-".
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class CustomerDetails(
    @SerializedName("first_name")
    var firstName: String? = null,

    @SerializedName("last_name")
    var lastName: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("phone")
    var phone: String? = null,
) {
    fun resetLastName() {
        lastName = "-"
    }
}
