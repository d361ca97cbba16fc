package app.profile.model

import com.google.gson.annotations.SerializedName

/**
 * The answer of GET user/profile. message is plain text.
 */
data class ResponseProfileData(
	@field:SerializedName("data")
	val data: ProfileData? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
