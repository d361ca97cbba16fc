/*
 * Gson model of the referral credits reply; only data is public, while message and status stay
 * private.
 */
package app.cart.state

import com.google.gson.annotations.SerializedName

data class ReferralCreditsResponse(

	@field:SerializedName("data")
	val data: ReferralCreditsData? = null,

	@field:SerializedName("message")
	private val message: String? = null,

	@field:SerializedName("status")
	private val status: Boolean? = null
)
