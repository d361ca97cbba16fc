/*
 * Gson model of the get-cart answer, whose data holds a FramesResponse payload.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class CartResponse(

	@SerializedName("data") val data: FramesResponse? = null,

	@SerializedName("message") val message: String? = null,

	@SerializedName("status") val status: Boolean? = null
)
