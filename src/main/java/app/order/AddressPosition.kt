/*
 * Gson model of a position: a list of coordinates plus a type string, both nullable.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class AddressPosition(

	@field:SerializedName("coordinates")
	val coordinates: List<Double>? = null,

	@field:SerializedName("type")
	val type: String? = null
)
