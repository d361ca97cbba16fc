/*
 * Gson model wrapping one FilteredProductsItem with a message string and Boolean status; absent
 * keys stay null.
 */
package app.network.product

import app.collection.model.FilteredProductsItem
import com.google.gson.annotations.SerializedName

data class ProductDetailResponse(

    @SerializedName("data")
    val data: FilteredProductsItem? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Boolean? = null
)
