/*
 * Gson model of a delivery address with contact, label, zip and note, plus its location as a
 * position and as separate coordinates; every field is nullable and defaults to null.
 */
package app.order

import com.google.gson.annotations.SerializedName

/**
 * The Kotlin property lng is read from the JSON key long.
 */
data class AddressDetails(

	@field:SerializedName("note")
	val note: String? = null,

	@field:SerializedName("address")
	val address: String? = null,

	@field:SerializedName("address_phone_number")
	val addressPhoneNumber: String? = null,

	@field:SerializedName("address_details")
	val addressDetails: String? = null,

	@field:SerializedName("receiver_name")
	val receiverName: String? = null,

	@field:SerializedName("label_address")
	val labelAddress: String? = null,

	@field:SerializedName("position")
	val position: AddressPosition? = null,

	@field:SerializedName("zip_code")
	val zipCode: String? = null,

	@field:SerializedName("lat")
	val lat: Double? = null,

	@field:SerializedName("long")
	val lng: Double? = null
)
