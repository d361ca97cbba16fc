package app.profile.model

import com.google.gson.annotations.SerializedName

/**
 * The purchase range of a membership tier: a total between min and max belongs to it.
 */
data class Amount(
	@field:SerializedName("min")
	val min: Int? = null,

	@field:SerializedName("max")
	val max: Int? = null
)
