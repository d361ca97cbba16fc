/*
 * Loads recently viewed items through safeApiCall. On success it replaces
 * viewModel.secondaryGroups.recentlyItemList with the items converted by toProductModel into a new
 * ArrayList.
 */
package app.pdp.tasks

import app.network.NetworkResult
import app.network.safeApiCall
import app.network.product.getRecentViewItems
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel
import product.model.RecentViewListResponse

internal object RecentViewListJob {
    suspend operator fun invoke(viewModel: ProductDetailViewModel) {
        val result: NetworkResult<RecentViewListResponse> = safeApiCall {
            viewModel.cartRepository.getRecentViewItems()
        }
        when (result) {
            is NetworkResult.Success -> {
                // Null data keeps the old list, while an empty list replaces it with an empty one.
                result.value.data?.let { items ->
                    viewModel.secondaryGroups.recentlyItemList = items.mapTo(ArrayList()) { it.toProductModel() }
                }
            }

            is NetworkResult.Failure -> {
                // On failure the list is left as it was. The error body is read as text, and text
                // that is not valid JSON for RecentViewListResponse is logged and yields null
                // instead of throwing.
                result.errorBody?.charStream()?.readText()?.let { body ->
                    try {
                        Gson().fromJson<RecentViewListResponse>(body, object : TypeToken<RecentViewListResponse>() {}.type)
                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                        null
                    }
                }
            }

            // An empty body or a call that never completed leaves the list as it was.
            else -> {}
        }
    }
}
