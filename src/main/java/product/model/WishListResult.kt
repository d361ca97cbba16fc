package product.model

import com.google.gson.annotations.SerializedName

/**
 * Body of GET api/v1/user/wishlist: the saved frames, one row per SKU, newest first.
 */
data class WishListResult(
    @SerializedName("data") val data: List<RecentProductData>? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: Boolean? = null
)
