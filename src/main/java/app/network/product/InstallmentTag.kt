package app.network.product

import com.google.gson.annotations.SerializedName

/**
 * The label a financer can carry in the installment list; null when the server sends none.
 */
data class InstallmentTag(
  @SerializedName("name") val name: String? = null
)
