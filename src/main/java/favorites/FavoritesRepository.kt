package favorites

import app.catalogue.AddWishlistRequest
import app.catalogue.RemoveWishlistRequest
import app.network.BaseRepository
import com.cyrezo.ui.wishlist.network.FavoritesApi

/**
 * Wishlist, recently viewed and cart calls of the favourites screens. The methods named after an
 * action wrap their call in safeApiCall; the fetch/add-item ones hand back the bare response for
 * callers that wrap the call themselves.
 */
class FavoritesRepository(private val api: FavoritesApi) : BaseRepository(api) {

    suspend fun getWishlist() = safeApiCall {
        api.getWishlist()
    }

    suspend fun addWishlist(addWishlist: AddWishlistRequest) = safeApiCall {
        api.addWishlist(addWishlist)
    }

    suspend fun removeWishlist(removeWishlist: RemoveWishlistRequest) = safeApiCall {
        api.removeWishlist(removeWishlist)
    }

    suspend fun addItemToWishlist(addWishlist: AddWishlistRequest) = api.addWishlist(addWishlist)

    suspend fun fetchRecentlyViewList() = api.getRecentViewList()

    suspend fun fetchCartAwait() = api.getCart()
}
