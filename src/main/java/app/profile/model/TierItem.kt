/*
 * Pairs a named tier with its amount, its referral details and a validity string. All of these are
 * optional when parsed from JSON.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

data class TierItem(
	@field:SerializedName("amount")
	val amount: Amount? = null,
	@field:SerializedName("referral")
	val referral: Referral? = null,
	@field:SerializedName("name")
	val name: String? = null,
	@field:SerializedName("validity")
	val validity: String? = null
)
