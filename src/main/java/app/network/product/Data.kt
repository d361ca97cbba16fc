package app.network.product

import com.google.gson.annotations.SerializedName

/**
 * The lens responses name this class SkuLenseData.
 */
typealias SkuLenseData = Data

/**
 * Both lists may be null, and the sku details' elements too, so check every level.
 */
data class Data(
    @SerializedName("sku_details")
    val skuDetails: List<Any?>?,
    @SerializedName("lense_data")
    val lenseData: List<LenseDataItem>?
)
