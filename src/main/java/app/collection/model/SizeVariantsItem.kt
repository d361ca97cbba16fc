package app.collection.model

import com.google.gson.annotations.SerializedName

/**
 * One frame size of a variant: its SKU, size key (narrow, medium, wide or extra wide) and
 * measurements.
 */
data class SizeVariantsItem(
    @SerializedName("sku_code") val skuCode: String? = null,
    @SerializedName("size_key") val sizeKey: String? = null,
    @SerializedName("size_code") val sizeCode: String? = null,
    @SerializedName("size_label") val sizeLabel: String? = null,
    @SerializedName("turboly_id") val turbolyId: String? = null,
    @SerializedName("lense_width") val lenseWidth: String? = null,
    @SerializedName("bridge") val bridge: String? = null,
    @SerializedName("temple_length") val templeLength: String? = null,
    @SerializedName("front_width") val frontWidth: String? = null,
    @SerializedName("product_stock") val productStock: Int? = null,
    @SerializedName("retail_price") val retailPrice: Int? = null
) {
    /** The size's display name. */
    val name: String? get() = sizeLabel
}
