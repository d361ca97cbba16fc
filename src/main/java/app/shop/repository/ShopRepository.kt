package app.shop.repository

import app.catalogue.AddWishlistRequest
import app.catalogue.GetCatalogueFilteredProductRequest
import app.catalogue.RemoveWishlistRequest
import app.network.BaseRepository
import com.cyrezo.ui.shop2.network.ShopApi
import javax.inject.Inject

/**
 * api stays public so the continuations can call repository.api directly.
 */
class ShopRepository @Inject constructor(val api: ShopApi) : BaseRepository(api) {
    // The list calls answer with a NetworkResult; the wishlist calls give the plain response,
    // which their caller wraps.
    suspend fun getCollection() = safeApiCall { GetCollectionContinuation(this)() }

    suspend fun getCatalogueFilteredProduct(filter: GetCatalogueFilteredProductRequest) =
        safeApiCall { GetCatalogueFilteredProductContinuation(this, filter)() }

    suspend fun addWishlist(item: AddWishlistRequest) = AddWishlistContinuation(this, item)()

    suspend fun removeWishlist(item: RemoveWishlistRequest) = RemoveWishlistContinuation(this, item)()
}
