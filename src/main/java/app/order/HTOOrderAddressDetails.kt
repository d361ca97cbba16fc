/*
 * Holds an HTO order's address as Gson reads it, with each field nullable and defaulting to null;
 * the JSON key "long" lands in lng, beside lat and a separate Position object.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class HTOOrderAddressDetails(
	@SerializedName("note")
	val note: String? = null,

	@SerializedName("address")
    val address: String? = null,
    
    @SerializedName("address_phone_number")
	val addressPhoneNumber: String? = null,

    @SerializedName("address_details")
	val addressDetails: String? = null,
    
    @SerializedName("receiver_name")
	val receiverName: String? = null,
    
    @SerializedName("label_address")
	val labelAddress: String? = null,

	@SerializedName("position")
	val position: Position? = null,

	@SerializedName("zip_code")
	val zipCode: String? = null,

	@SerializedName("lat")
	val lat: Double? = null,

	@SerializedName("long")
	val lng: Double? = null
)
