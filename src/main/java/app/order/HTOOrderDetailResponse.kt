/*
 * Wraps one HTOOrderDetailData with a message and a Boolean status, each null when absent.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class HTOOrderDetailResponse(

	@field:SerializedName("data")
	val data: HTOOrderDetailData? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
