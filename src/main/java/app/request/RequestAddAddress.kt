/*
 * Request body for adding an address, serialized by Gson using each snake_case @SerializedName.
 * Every field is nullable and mutable so it can be filled step by step. Text fields start as null,
 * while lat and long start at 0.0 and so carry a value unless they are set.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class  RequestAddAddress(

    @SerializedName("note")
    var note: String? = null,
    @SerializedName("country")
    var country: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("is_primary")
    var is_primary: Boolean? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("label_address")
    var label_address: String? = null,
    @SerializedName("zip_code")
    var zip_code: String? = null,
    @SerializedName("long")
    var long: Double? = 0.0,
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("address_details")
    var address_details: String? = null,
    @SerializedName("receiver_name")
    var receiver_name: String? = null,
    @SerializedName("phone_number")
    var phone_number: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("lat")
    var lat: Double? = 0.0
)
