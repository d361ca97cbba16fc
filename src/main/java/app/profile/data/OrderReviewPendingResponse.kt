/*
 * Gson model of a pending-review reply, where any field and any list entry may be null.
 */
package app.profile.data

import com.google.gson.annotations.SerializedName

data class OrderReviewPendingResponse(

	@field:SerializedName("data")
	val data: List<ReviewAndRating?>? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
