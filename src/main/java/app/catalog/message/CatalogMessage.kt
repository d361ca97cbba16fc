/*
 * Gson-mapped payload with a collection code, product type and sort key; absent keys stay null.
 */
package app.catalog.message

import com.google.gson.annotations.SerializedName

data class CatalogMessage(
    @SerializedName("collectionCode")
    val collectionCode: String? = null,
    @SerializedName("productType")
    val productType: Int? = null,
    @SerializedName("sortBy")
    val sortBy: String? = null
)
