package app.collection.model

import com.google.gson.annotations.SerializedName

/**
 * The data of a filteredProduct answer: one page of frames with the page number and page count,
 * under the names each screen reads (pages/currentPage/products and pageCount/page/items).
 */
data class CatalogueFilteredProduct(
    @SerializedName("pages") val pages: Int? = null,
    @SerializedName("currentPage") val currentPage: Int? = null,
    @SerializedName("products") val products: List<FilteredProductsItem>? = null
) {
    val pageCount: Int? get() = pages
    val page: Int? get() = currentPage
    val items: List<FilteredProductsItem>? get() = products
}
