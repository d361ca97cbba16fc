/*
 * Describes one installment option with its name, rank, image and list of plans.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

/**
 * Only tag has a default of null, so Kotlin callers building this by hand may omit it.
 */
data class InstallmentDataItem(
  @SerializedName("name") val name: String?,
  @SerializedName("rank") val rank: Int?,
  @SerializedName("tag") val tag: InstallmentTag? = null,
  @SerializedName("plan") val plan: List<PlanItem>?,
  @SerializedName("image") val image: String?
)
