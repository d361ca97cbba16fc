/*
 * Fetches a product's detail for a given lens index and, on success, stamps the product's
 * collection code onto the supplied bundle and asks the favorites view model to navigate with it.
 * Every outcome hides the loader, and every outcome except a non-null detail also shows a toast.
 * All effects go through the view model's onEvent.
 */
package com.cyrezo.ui.wishlist.viewModel

import com.cyrezo.util.BundleData
import app.network.NetworkResult
import app.network.safeApiCall
import app.network.product.getProductDetail

class FavoritesLensNavigationContinuation(
    val viewModel: FavoritesViewModel,
    val productId: String,
    val lensIndex: Int,
    val bundleData: BundleData
){
    suspend operator fun invoke() {
        when (val response = safeApiCall { viewModel.repository.getProductDetail(productId, lensIndex, null) }) {
            is NetworkResult.Success -> {
                val result = response.value.data
                if (result != null) {
                    viewModel.onEvent(FavoritesViewModel.Event.ToggleLoader(false))
                    // The bundle is changed in place, so the caller's object also carries the
                    // code; a product without a collection writes null here.
                    bundleData.collectionCode = result.collection?.collectionCode
                    viewModel.onEvent(FavoritesViewModel.Event.NavigateTo(any = bundleData))
                } else {
                    viewModel.onEvent(FavoritesViewModel.Event.ShowToast())
                    viewModel.onEvent(FavoritesViewModel.Event.ToggleLoader(false))
                }
            }
            is NetworkResult.Failure -> {
                viewModel.onEvent(FavoritesViewModel.Event.ShowToast())
                viewModel.onEvent(FavoritesViewModel.Event.ToggleLoader(false))
            }
            else -> {
                viewModel.onEvent(FavoritesViewModel.Event.ShowToast())
                viewModel.onEvent(FavoritesViewModel.Event.ToggleLoader(false))
            }
        }
    }
}
