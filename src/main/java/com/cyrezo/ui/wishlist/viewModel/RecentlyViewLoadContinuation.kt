/*
 * Loads the recently viewed list, maps each item to its recent-view model and fills the view state
 * with the full list and the per-category counts used by the filters. On failure it tries to read
 * the server's message from the error body with Gson, falling back to a default text. Each path
 * ends by hiding the loader through onEvent.
 */
package com.cyrezo.ui.wishlist.viewModel

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.network.NetworkResult
import app.network.safeApiCall
import product.model.RecentViewListResponse

class RecentlyViewLoadContinuation(
    val viewModel: RecentlyViewModel
) {
    suspend operator fun invoke() {
        when (val response = safeApiCall { viewModel.repository.fetchRecentlyViewList() }) {
            is NetworkResult.Success -> {
                response.value.items?.let { wishlistItems ->
                    Log.e("Wishlist items", "${wishlistItems.size}")
                    // This field and recentlyViewItemsAll end up holding the same ArrayList
                    // object. Quantity 1 counts as eyeglass and 2 as sunglass, so quantities
                    // [1,2,1] give all "3", eyeglass "2" and sunglass "1".
                    viewModel.viewMode.recentlyViewItemViewState = wishlistItems.mapTo(ArrayList()) { it.toRecentModel() }
                    viewModel.viewMode.recentlyViewItemsAll = viewModel.viewMode.recentlyViewItemViewState
                    viewModel.viewMode.allCountRecentView = viewModel.viewMode.recentlyViewItemViewState?.size.toString()
                    viewModel.viewMode.eyeglassCountRecentView = viewModel.viewMode.recentlyViewItemViewState?.count { it.quantity == 1 }.toString()
                    viewModel.viewMode.sunglassCountRecentView = viewModel.viewMode.recentlyViewItemViewState?.count { it.quantity == 2 }.toString()
                    // A filter is shown only when at least one item falls in its category; a null
                    // list counts as 0.
                    viewModel.viewMode.visibilityEyeGlassesFilter =
                        (viewModel.viewMode.recentlyViewItemViewState?.count { it.quantity == 1 } ?: 0) > 0
                    viewModel.viewMode.visibilitySunGlassesFilter =
                        (viewModel.viewMode.recentlyViewItemViewState?.count { it.quantity == 2 } ?: 0) > 0
                }
                viewModel.onEvent(RecentlyViewModel.Event.ToggleLoader(false))
            }
            is NetworkResult.Failure -> {
                // A body that is not valid JSON is only logged, leaving errorCode null so the
                // default message is used; with no error body at all, no toast appears.
                response.errorBody?.charStream()?.let {
                    val errorResponse = it.readText()
                    var errorCode: RecentViewListResponse? = null
                    try {
                        val gson = Gson()
                        errorCode = gson.fromJson(errorResponse, RecentlyViewItemsTypeToken().type)
                    } catch (jSyntaxException: JsonParseException) {
                        jSyntaxException.printStackTrace()

                    }
                    val errorMessage = errorCode?.message ?: "Something went wrong"
                    viewModel.onEvent(RecentlyViewModel.Event.ShowToast(errorMessage))
                }
                viewModel.onEvent(RecentlyViewModel.Event.ToggleLoader(false))
            }
            else -> {
                viewModel.onEvent(RecentlyViewModel.Event.ToggleLoader(false))
                viewModel.onEvent(RecentlyViewModel.Event.ShowToast("Something went wrong"))
            }
        }
    }
}
