/*
 * Success envelope for a voucher request that carries the voucher data, a plain message string and
 * a status flag.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class VoucherDetailResponse(

	@SerializedName("data")
	val data: VoucherDetailData? = null,

	@SerializedName("message")
	val message: String? = null,

	@SerializedName("status")
	val status: Boolean? = null
)
