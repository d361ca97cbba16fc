package app.collection.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of filteredProductCount: how many frames the posted filters match.
 */
data class CatalogueFramesCount(
    @SerializedName("data") val data: FramesCount? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null
)

/**
 * The count arrives as a numeric string.
 */
data class FramesCount(
    @SerializedName(value = "product_count", alternate = ["productCount", "count"]) val count: String? = null
) {
    val productCount: String? get() = count
}
