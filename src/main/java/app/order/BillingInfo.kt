/*
 * Gson model of a billing contact's name and phone, both nullable.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class BillingInfo(

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("phone")
	val phone: String? = null,
)
