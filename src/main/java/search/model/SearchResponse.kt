/*
 * Top-level search reply decoded by Gson, with an optional data payload, message text and status
 * flag.
 */
package search.model

import com.google.gson.annotations.SerializedName

data class SearchResponse(

	@field:SerializedName("data")
	val data: Data?,

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("status")
	val status: Boolean?
)
