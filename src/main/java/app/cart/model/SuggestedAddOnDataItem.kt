/*
 * Holds one suggested add-on item from JSON and maps it to a SuggestedItemViewState for the list.
 */
package app.cart.model

import app.cart.state.SuggestedItemViewState

import com.google.gson.annotations.SerializedName

data class SuggestedAddOnDataItem(
    @SerializedName("image_key")
    val imageKey: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("turboly_id")
    val turbolyId: String? = null,

    @SerializedName("sku")
    val sku: String? = null,

    @SerializedName("retail_price")
    val retailPrice: Int? = null
){
    /**
     * Builds a new view state on each call; imageUrl gets the raw image key, not a joined URL, and
     * variant keeps the whole item.
     */
    fun toSuggestedAddOnBinding() = SuggestedItemViewState().apply {
        this.id = this@SuggestedAddOnDataItem.id
        this.title = name
        this.imageUrl = imageKey
        this.price = retailPrice
        this.variant = this@SuggestedAddOnDataItem
    }
}
