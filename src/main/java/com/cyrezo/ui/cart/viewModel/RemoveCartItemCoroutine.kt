/*
 * Removes a cart entry on the server and mirrors the removal in the cart view state. An entry
 * without sizeOptions is removed with the add-on request, and any other entry with the item
 * request. On success it filters the entry out and flags an empty cart. It then either clears the
 * cart, when no non-suggested items remain, or subtracts the price. After that it emits toast,
 * loader and removal events and refreshes through updateCartCoroutine. On failure it shows the
 * server's English message if the error body parses, or a generic text otherwise.
 */
package com.cyrezo.ui.cart.viewModel

import androidx.lifecycle.viewModelScope
import app.cart.background.RemoveSuggestedItemsCoroutine
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import app.network.BaseRepository
import app.network.NetworkResult
import app.cart.model.CartAddOnRemoveRequest
import app.cart.model.CartItemRemoveRequest
import app.cart.model.RemoveCartAddOnCoroutine
import app.cart.model.RemoveCartItemCoroutine
import app.cart.model.RemoveFromCartResponse
import app.cart.state.ProductViewState

suspend fun removeCartItemCoroutine(cartItemState: ProductViewState, viewModel: CartViewModel) {


    val id = cartItemState.id
    // Without an id no request can be built, so the loader is hidden and an error toast is shown.
    if (id == null) {
        viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))
        viewModel.onEvent(CartViewModel.CartEvent.ShowToast("Cart id is not present"))
        return
    }

    val result =
        if (cartItemState.sizeOptions == null)
            // A null sizeOptions selects the add-on removal, which sends the id as a one-element
            // list.
            BaseRepository.safeApiCall(
                RemoveCartAddOnCoroutine(
                    viewModel.repository, CartAddOnRemoveRequest(
                        arrayListOf(id)
                    )
                )
            )

        else
            BaseRepository.safeApiCall(
                RemoveCartItemCoroutine(
                    viewModel.repository,
                    CartItemRemoveRequest(id)
                )
            )

    when (result) {

        is NetworkResult.Success -> {

            // Every entry with the removed id is dropped. A null list stays null here and becomes
            // an empty list on the next line.
            val removed = viewModel.cartViewState.cartItemViewStates
                ?.filter { cartViewState -> cartViewState.id != id }

            viewModel.cartViewState.cartItemViewStates = removed?.let { list -> ArrayList(list) }
                ?: arrayListOf()

            val cartItemViews = viewModel.cartViewState.cartItemViewStates
            // An empty list after removal switches the view to the empty-cart state.
            if (cartItemViews == null || cartItemViews.isEmpty()) {
                viewModel.cartViewState.showEmptyCart = true
            }

            // This is true only if some remaining entry has suggestedAddOn exactly false. A null
            // flag does not count, and an empty list gives false.
            val notSuggestedAddOn = viewModel.cartViewState
                .cartItemViewStates?.any { cartViewState -> cartViewState.suggestedAddOn == false } ?: false

            // When only suggested add-ons (or nothing) remain, those are removed in a separate
            // coroutine and the local cart is cleared. The totals are not adjusted on this path.
            if (!notSuggestedAddOn) {
                viewModel.viewModelScope.launch { RemoveSuggestedItemsCoroutine(viewModel)() }
                viewModel.cart.clearCart()
            } else {
                // A null price subtracts 0. For example, a totalPrice of 900 with a price of 300
                // becomes 600.
                viewModel.cartViewState.totalPrice =
                    viewModel.cartViewState.totalPrice - (cartItemState.price ?: 0)

                viewModel.cartViewState.finalPrice =
                    viewModel.cartViewState.finalPrice - (cartItemState.price ?: 0)
                viewModel.updateCartItems()
            }

            val message = result.value.message
            // A missing message or English text yields an empty toast.
            val messageBody = message?.en ?: ""

            viewModel.onEvent(CartViewModel.CartEvent.ShowToast(messageBody))
            // The loader is hidden, the removal event is sent, and then the loader is shown again
            // to cover the refresh, which hides it on success.
            viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))
            viewModel.onEvent(CartViewModel.CartEvent.RemoveCartItem(cartItemState))
            viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(true))

            // Because the refresh is launched in viewModelScope, this function returns without
            // waiting for it.
            viewModel.viewModelScope.launch { updateCartCoroutine(viewModel) }
        }
        is NetworkResult.Failure -> {

            viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))
            // When there is no error body, the elvis branch below shows the generic message.
            val errorStream = result.errorBody?.charStream()
            errorStream?.let {

                val readText = it.readText()

                val type =
                    object : TypeToken<RemoveFromCartResponse>() {}.type
                var errorResponse: RemoveFromCartResponse? = null
                // Malformed JSON is caught and logged, leaving errorResponse null so the generic
                // text is used.
                try {
                    errorResponse = Gson().fromJson(readText, type)
                } catch (jex: JsonParseException) {
                    jex.printStackTrace()
                }

                // This text is replaced only when the parsed message carries an English text.
                var apiError = "Something went wrong"
                errorResponse?.let { data ->
                    data.message?.let { message ->
                        message.en?.let { eng ->
                            apiError = eng
                        }
                    }
                }
                viewModel.onEvent(
                    CartViewModel.CartEvent.ShowToast(
                        apiError
                    )
                )
            } ?: viewModel.onEvent(
                CartViewModel.CartEvent.ShowToast(
                    "Something went wrong"
                )
            )
        }
        else -> {
            viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))
        }

    }


}
