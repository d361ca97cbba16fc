/*
 * Voucher error envelope with the same fields as the success response, except that message is a
 * Message object rather than a string.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class VoucherDetailErrorResponse(
    @SerializedName("data")
	val data: VoucherDetailData? = null,
    @SerializedName("message")
	val message: Message? = null,
    @SerializedName("status")
	val status: Boolean? = null
)
