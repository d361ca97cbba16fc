package app.catalogue

import com.google.gson.annotations.SerializedName

/**
 * One frame of a wishlist removal, named by its SKU and product category (1 eyeglasses,
 * 2 sunglasses).
 */
data class CatalogueFilteredProduct(
    @SerializedName("sku_code") val sku: String? = null,
    @SerializedName("product_category") val productCategory: Int? = null
)
