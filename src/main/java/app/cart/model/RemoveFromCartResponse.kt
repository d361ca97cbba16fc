/*
 * Remove-from-cart answer for Gson: data arrives as a string, and message as a Message2 object.
 */
package app.cart.model

import address3.Message2
import com.google.gson.annotations.SerializedName

data class RemoveFromCartResponse(

	@SerializedName("data") val data: String? = null,

	@SerializedName("message") val message: Message2? = null,

	@SerializedName("status") val status: Boolean? = null
)
