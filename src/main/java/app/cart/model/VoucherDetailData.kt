/*
 * Gson model for a voucher check: whether the voucher is active, the cart amount before and after
 * the discount, the discount itself, and nested voucher details.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

data class VoucherDetailData(

    @SerializedName("is_active")
	val isActive: Boolean? = null,

    @SerializedName("cartAmount")
	val cartAmount: Int? = null,

    @SerializedName("voucherDiscountAmount")
	val voucherDiscountAmount: Int? = null,

    @SerializedName("discountedCartAmount")
	val discountedCartAmount: Int? = null,

    @SerializedName("voucherDetails")
	val voucherDetails: VoucherDetails? = null
)
