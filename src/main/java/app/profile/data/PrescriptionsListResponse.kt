package app.profile.data

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the prescriptions-list reply, whose message is an object with en and id strings
 * rather than plain text.
 */
data class PrescriptionsListResponse(

	@field:SerializedName("data")
	val data: ArrayList<PrescriptionData>? = null,

	@field:SerializedName("message")
	val message: PrescriptionsMessage? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
