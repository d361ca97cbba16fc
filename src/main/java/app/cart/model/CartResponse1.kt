/*
 * Cart answer for Gson: data is a CartSummary, and message is a Message2 object rather than plain
 * text.
 */
package app.cart.model

import address3.Message2
import com.google.gson.annotations.SerializedName

data class CartResponse1(

	@SerializedName("data") val data: CartSummary? = null,

	@SerializedName("message") val message: Message2? = null,

	@SerializedName("status") val status: Boolean? = null
)
