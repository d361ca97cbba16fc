/*
 * Gson model of a suggested add-ons answer; fields missing from the JSON stay null.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class CartAddOnResponse(

	@SerializedName("data") val data: List<SuggestedAddOnDataItem>? = null,

	@SerializedName("message") val message: String? = null,

	@SerializedName("status") val status: Boolean? = null
)
