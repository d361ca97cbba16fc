/*
 * Gson-mapped billing contact; phone and name are both nullable, defaulting to null.
 */
package app.booking

import com.google.gson.annotations.SerializedName

data class BillingInfo(

	@field:SerializedName("phone")
	var phone: String? = null,

	@field:SerializedName("name")
	var name: String? = null
)
