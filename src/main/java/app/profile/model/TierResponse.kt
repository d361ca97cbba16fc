/*
 * Wraps a reply that holds a list of tier items, a message and a boolean status flag.
 */
package app.profile.model

import com.google.gson.annotations.SerializedName

data class TierResponse(
    @SerializedName("data")
	val data: List<TierDataItem>? = null,
    @SerializedName("message")
	val message: String? = null,
    @SerializedName("status")
	val status: Boolean? = null
)
