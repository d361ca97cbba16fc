package app.profile.model

import com.google.gson.annotations.SerializedName

/**
 * One benefit of a membership tier; icon is a path under the tier's base_url.
 */
data class BenefitsItem(
	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null
)
