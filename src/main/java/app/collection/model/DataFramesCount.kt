/*
 * Holds a product count that Gson reads from JSON as an optional string.
 */
package app.collection.model

import com.google.gson.annotations.SerializedName

data class DataFramesCount(
    @SerializedName("product_count")
    val productCount: String? = null
)
