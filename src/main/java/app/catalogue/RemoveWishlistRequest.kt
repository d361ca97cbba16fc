package app.catalogue

import com.google.gson.annotations.SerializedName

/**
 * Body of DELETE api/v1/user/wishlist: the frames to take off the wishlist.
 */
data class RemoveWishlistRequest(
    @SerializedName("products") var products: ArrayList<CatalogueFilteredProduct>? = null
)
