/*
 * Gson model holding two optional totals, hto and purchase, both null by default.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class GrandTotal(

    @SerializedName("hto")
	val hto: Int? = null,

    @SerializedName("purchase")
	val purchase: Int? = null
)
