/*
 * Gson model of a store's contact, opening-time and location details, with every field nullable.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class Store(

	@field:SerializedName("store_code")
	val storeCode: String?,

	@field:SerializedName("address")
        val address: String?,

	@field:SerializedName("phone")
        val phone: String?,

	@field:SerializedName("name")
        val name: String?,

	@field:SerializedName("store_image_key")
	val storeImageKey: String?,

	@field:SerializedName("id")
        val id: Int?,

	@field:SerializedName("store_timing")
        val storeTiming: String?,

	@field:SerializedName("lat")
        val lat: Double?,

	@field:SerializedName("long")
        val lng: Double?)
