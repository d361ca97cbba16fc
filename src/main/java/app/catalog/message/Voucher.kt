/*
 * Gson-mapped payload carrying one voucher code, null when the key is absent.
 */
package app.catalog.message

import com.google.gson.annotations.SerializedName

data class Voucher(
    @SerializedName("voucherCode") val voucherCode: String? = null
)
