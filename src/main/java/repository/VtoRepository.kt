package repository

import app.catalogue.AddWishlistRequest
import app.catalogue.GetCatalogueFilteredProductRequestV2
import app.catalogue.RemoveWishlistRequest
import app.network.BaseRepository
import com.cyrezo.ui.vto.network.VTOApi

/**
 * Try-on catalogue calls: the frames ranked for the stored try-on session and the wishlist
 * toggles, each wrapped by safeApiCall.
 */
class VtoRepository(val api: VTOApi) : BaseRepository(api) {

    suspend fun fetchVto(request: GetCatalogueFilteredProductRequestV2) = safeApiCall { api.getAllVTO(request) }

    suspend fun addWishlist(request: AddWishlistRequest) = safeApiCall { api.addWishlist(request) }

    suspend fun removeWishlist(request: RemoveWishlistRequest) = safeApiCall { api.removeWishlist(request) }

    suspend fun fetchVtoImageDetail(sessionId: String, sku: String) = safeApiCall { api.getVTOImageDetail(sessionId, sku) }
}
