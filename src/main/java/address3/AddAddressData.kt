/*
 * Gson maps a JSON address record onto this immutable value class by JSON key. Every property is
 * nullable, and every one defaults to null except lat and lng, which default to 0.0. Because every
 * constructor parameter has a default, Kotlin also generates a no-argument constructor that Gson
 * can use. So a response that leaves out "lat" gives lat = 0.0, while an explicit "lat": null
 * still sets it to null.
 */
package address3

import com.google.gson.annotations.SerializedName

data class AddAddressData(

    @field:SerializedName("note")
    val note: String? = null,

    @field:SerializedName("country")
    val country: String? = null,

    @field:SerializedName("address")
    val address: String? = null,

    @field:SerializedName("is_primary")
    val isPrimary: Boolean? = null,

    @field:SerializedName("city")
    val city: String? = null,

    @field:SerializedName("created_at")
    val createdAt: String? = null,

    @field:SerializedName("label_address")
    val labelAddress: String? = null,

    @field:SerializedName("created_by")
    val createdBy: String? = null,

    @field:SerializedName("zip_code")
    val zipCode: String? = null,

    @field:SerializedName("long")
    val lng: Double? = 0.0,

    @field:SerializedName("updated_at")
    val updatedAt: String? = null,

    @field:SerializedName("province")
    val province: String? = null,

    @field:SerializedName("user_id")
    val userId: String? = null,

    @field:SerializedName("address_details")
    val addressDetails: String? = null,

    @field:SerializedName("updated_by")
    val updatedBy: String? = null,

    @field:SerializedName("receiver_name")
    val receiverName: String? = null,

    @field:SerializedName("phone_number")
    val phoneNumber: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("position")
    val position: GeoPosition? = null,

    @field:SerializedName("email")
    val email: String? = null,

    @field:SerializedName("lat")
    val lat: Double? = 0.0,

    @field:SerializedName("status")
    val status: Boolean? = null
)
