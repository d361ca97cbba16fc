/*
 * Gson model of referral credits: a nullable credit count and a private history list.
 */
package app.cart.state

import com.google.gson.annotations.SerializedName

data class ReferralCreditsData(

	@field:SerializedName("credits")
	val credits: Int? = null,

	@field:SerializedName("stHistory")
	private val stHistory: List<Any>? = null
)
