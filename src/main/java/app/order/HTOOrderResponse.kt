/*
 * Has the same envelope as the detail response but carries HTOOrderData instead, with absent keys
 * null.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class HTOOrderResponse(

	@field:SerializedName("data")
	val data: HTOOrderData? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
