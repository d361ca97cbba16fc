/*
 * Gson-mapped installment reply: nullable item list, message and status flag, each null when
 * absent.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

data class InstallmentResponse(
    @SerializedName("data")
    val `data`: List<InstallmentDataItem>? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Boolean? = null
)
