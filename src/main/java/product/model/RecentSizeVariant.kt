package product.model

import com.google.gson.annotations.SerializedName

/**
 * One size of a recently viewed or wishlisted frame's colour.
 */
data class RecentSizeVariant(
    @SerializedName("sku_code") val skuCode: String? = null,
    @SerializedName("size_code") val sizeCode: String? = null,
    @SerializedName("size_label") val sizeLabel: String? = null,
    @SerializedName("turboly_id") val turbolyId: String? = null,
    @SerializedName("retail_price") val retailPrice: Int? = null,
    @SerializedName("product_stock") val productStock: Int? = null
)
