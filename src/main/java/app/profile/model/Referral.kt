package app.profile.model

import com.google.gson.annotations.SerializedName

/**
 * The range of referrals that belongs to a membership tier, beside its purchase Amount.
 */
data class Referral(
	@field:SerializedName("min")
	val min: Int? = null,

	@field:SerializedName("max")
	val max: Int? = null
)
