/*
 * Fetches the cart add-ons through the repository's safeApiCall. On a Success2 result with
 * non-null data, it stores the list as the view model's pendingItems and only then calls
 * updateCartItems. Null data and every other result leave the view model untouched.
 */
package app.cart.background

import app.cart.model.GetAddOnsContinuation
import app.network.NetworkResult
import com.cyrezo.ui.cart.viewModel.CartViewModel

class CartAddOnsCoroutine(private val viewModel: CartViewModel) {
    suspend operator fun invoke() {
        when (val apiResult = viewModel.repository.safeApiCall(
            coroutine = GetAddOnsContinuation(
                cartRepository = viewModel.repository
            )
        )) {
            is NetworkResult.Success2 -> {
                val response = apiResult.data
                response.data?.let { list ->
                    viewModel.pendingItems = list
                    viewModel.updateCartItems()

                }

            }
            else-> {}
        }

    }
}
