/*
 * Collects the non-null ids of every cart item view state and sends them in one remove-add-on
 * request through safeApiCall. The result is ignored, and a null item list sends an empty id list.
 */
package app.cart.background

import app.cart.model.CartAddOnRemoveRequest
import app.cart.model.RemoveCartAddOnCoroutine
import com.cyrezo.ui.cart.viewModel.CartViewModel

class RemoveSuggestedItemsCoroutine(private val viewModel: CartViewModel) {
    suspend operator fun invoke() {
        val ids = ArrayList<String>()
        viewModel.cartViewState.cartItemViewStates?.forEach { cartItem ->
            cartItem.id?.let { id ->
                ids.add(id)
            }
        }
        viewModel.repository.safeApiCall(
            coroutine = RemoveCartAddOnCoroutine(
                cartRepository = viewModel.repository,
                request = CartAddOnRemoveRequest(ids = ids)
            )
        )

    }
}
