/*
 * Gson-mapped envelope for a voucher list: data items, message and status flag, each null when
 * absent.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName
import com.cyrezo.ui.cart.network.VoucherDataItem

data class VoucherListResponse(

    @field:SerializedName("data")
	val data: List<VoucherDataItem>? = null,

    @field:SerializedName("message")
	val message: String? = null,

    @field:SerializedName("status")
	val status: Boolean? = null
)
