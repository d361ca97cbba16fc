/*
 * Holds one page of filtered products read from JSON, with the page count and current page number;
 * every field may be null.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

data class FilteredProductData(
    @SerializedName("pages")
    val pages: Int ?= null,
    @SerializedName("currentPage")
    val currentPage: Int ?= null,
    @SerializedName("products")
    val products: List<FilteredProductsItem> ?= null
)
