package app.profile.model

import com.google.gson.annotations.SerializedName

/**
 * The signed-in user's profile with its loyalty summary: the points balance, the current tier
 * (tier code and total purchase), the tier ranges and the colour of the current tier.
 */
data class ProfileData(
	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("mobile")
	val mobile: String? = null,

	@field:SerializedName("country_calling_code")
	val countryCallingCode: String? = null,

	@field:SerializedName("dob")
	val dob: String? = null,

	@field:SerializedName("gender")
	val gender: Int? = null,

	@field:SerializedName("is_send_newsletter")
	val isSendNewsletter: Boolean? = null,

	@field:SerializedName("is_send_whatsapp")
	val isSendWhatsapp: Boolean? = null,

	@field:SerializedName("referral_amount")
	val referralAmount: Int? = null,

	@field:SerializedName("points")
	val points: Points? = null,

	@field:SerializedName("tier")
	val tier: Tier? = null,

	@field:SerializedName("tiers")
	val tiers: List<TierItem>? = null,

	@field:SerializedName("tierDetails")
	val tierDetails: ProfileTierDetails? = null
)

/**
 * The Saturdays points balance of the profile.
 */
data class Points(
	@field:SerializedName("closing_balance")
	val closingBalance: Int? = null
)

/**
 * The colour of the current tier ("#RRGGBB"), under the key the profile sends it by.
 */
data class ProfileTierDetails(
	@field:SerializedName("totalPurchase")
	val totalPurchase: String? = null
)
