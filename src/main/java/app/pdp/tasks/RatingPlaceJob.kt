/*
 * Fetches the rating for the outlet's placeId and writes it onto the same Outlet object passed in.
 */
package app.pdp.tasks

import app.model.pdp.Outlet
import app.network.NetworkResult
import app.network.product.getRatingPlaces
import app.network.safeApiCall
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel

internal object RatingPlaceJob {

    suspend operator fun invoke(preferences: Outlet, viewModel: ProductDetailViewModel) {
        // Without a placeId no request is made. A result other than success keeps the existing
        // rating.
        preferences.placeId?.let { placeId ->
            val result = safeApiCall {
                viewModel.cartRepository.getRatingPlaces(placeId)
            }
            if (result is NetworkResult.Success) {
                preferences.rating = result.value.result?.rating
            }
        }
    }
}
