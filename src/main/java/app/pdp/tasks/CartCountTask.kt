/*
 * Fetches the cart with the view model's cart repository and, on success, stores its frame item
 * count in the product view state; failures and other results leave the count unchanged.
 */
package app.pdp.tasks

import app.network.BaseRepository
import app.network.NetworkResult
import app.network.product.GetCartContinuation
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel

class CartCountTask (mainAPI : ProductDetailViewModel) {

    private val viewModel = mainAPI

    suspend fun execute() {
        val result = BaseRepository.safeApiCall {
            GetCartContinuation(
                viewModel.cartRepository
            )()
        }

        when(result)
        {
            is NetworkResult.Success2 -> {
                // A missing data, frames or items level gives 0.
                viewModel.productViewState.cartSize = result.value.data?.frames?.items?.size ?: 0
            }
            is NetworkResult.Failure -> {
            }
            else -> {
            }
        }
    }
}
