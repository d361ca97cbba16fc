package app.network.product

import com.google.gson.annotations.SerializedName

/**
 * Both lists and each of their elements may be null, so check every level.
 */
data class Data(
    @SerializedName("sku_details")
    val skuDetails: List<Any?>?,
    @SerializedName("lense_data")
    val lenseData: List<LenseItem?>?
)
