/*
 * Wraps the parsed order history list; here message is a ResponseMessage, not a string.
 */
package app.order

import app.network.product.ResponseMessage
import com.google.gson.annotations.SerializedName

data class OrderHistoryResponse(

	@SerializedName("data")
	val data: List<DataItem2>? = null,

	@SerializedName("message")
	val message: ResponseMessage? = null,

	@SerializedName("status")
	val status: Boolean? = null
)
