package product.model

import com.google.gson.annotations.SerializedName

/**
 * Body of GET api/v1/catalogue/get-recently-viewed-list: the frames the user opened, newest first.
 */
data class RecentViewListResponse(
    @SerializedName("data") val data: List<RecentProductData>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null
) {
    // The recently viewed screen reads the same list under this name.
    val items: List<RecentProductData>? get() = data
}
