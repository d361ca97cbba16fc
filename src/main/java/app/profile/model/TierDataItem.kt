/*
 * Describes one tier in a list of tiers: its display text, logo, banner, benefits and amount. All
 * of these are nullable, so partial JSON still maps.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Summary and banner are typed Any?, so Gson keeps whatever JSON shape arrives. An object becomes
 * a map, an array becomes a list, and a number such as 3 arrives as the Double 3.0.
 */
data class TierDataItem(
	@field:SerializedName("summary")
	val summary: Any? = null,
	@field:SerializedName("benefits")
	val benefits: List<BenefitsItem>? = null,
	@field:SerializedName("tier_logo")
	val tierLogo: String? = null,
	@field:SerializedName("description")
	val description: String? = null,
	@field:SerializedName("created_at")
	val createdAt: String? = null,
	@field:SerializedName("banner")
	val banner: Any? = null,
	@field:SerializedName("title")
	val title: String? = null,
	@field:SerializedName("tier_code")
	val tierCode: Int? = null,
	@field:SerializedName("is_show")
	val isShow: Boolean? = null,
	@field:SerializedName("updated_at")
	val updatedAt: String? = null,
	@field:SerializedName("id")
	val id: String? = null,
	@field:SerializedName("gardient")
	val gardient: String? = null,
	@field:SerializedName("status")
	val status: Int? = null,
	@field:SerializedName("base_url")
	val baseUrl: String? = null,
	@field:SerializedName("amount")
	val amount: Amount? = null
)
