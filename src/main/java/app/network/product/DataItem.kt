/*
 * Holds one store's stock row from the in-store availability response, filled by Gson through the
 * SerializedName keys.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

/**
 * The stock rows of the store lists name this class StoreStockItem.
 */
typealias StoreStockItem = DataItem

/**
 * Every field is nullable, so a missing JSON key leaves null instead of failing, and callers must
 * null-check the counts before adding or comparing them.
 */
data class DataItem(
    @SerializedName("store_id")
    val storeId: Int?,
    @SerializedName("in_transit_orders")
    val inTransitOrders: Int?,
    @SerializedName("in_transit_transfers")
    val inTransitTransfers: Int?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("reserved")
    val reserved: Int?,
    @SerializedName("store_details")
    val storeDetails: StoreDetails?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("is_under_threshold")
    val isUnderThreshold: Boolean?
)
