/*
 * Gson binding for one suggested add-on record; every key is optional, and callers can read only
 * its id.
 */
package app.network.product

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName maps a snake_case JSON key to its field; an absent or null key leaves that
 * field null.
 */
data class SuggestedAddOnData(
    @SerializedName("addon_item_count") private val addonItemCount: Int? = null,
    @SerializedName("cart_id") private val cartId: String? = null,
    @SerializedName("addon_product_sku") private val addonProductSku: String? = null,
    @SerializedName("lense_color_code") private val lensColorCode: String? = null,
    @SerializedName("addon_product_id") private val addonProductId: String? = null,
    @SerializedName("category") private val category: String? = null,
    @SerializedName("created_at") private val createdAt: String? = null,
    @SerializedName("updated_at") private val updatedAt: String? = null,
    @SerializedName("created_by") private val createdBy: String? = null,
    @SerializedName("country_code") private val countryCode: String? = null,
    @SerializedName("id") private val id: String? = null
) {
    /**
     * The other fields still count in the generated equals, hashCode and toString.
     */
    fun getId() = id
}
