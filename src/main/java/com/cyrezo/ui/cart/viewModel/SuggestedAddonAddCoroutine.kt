/*
 * Adds a suggested add-on to the cart inside safeApiCall, passing the cart and size ids with fixed
 * values 1 and 4. If the response carries a cart id, it appends a new ProductViewState and raises
 * the totals locally; if not, it reloads the cart. Failures show the server's English message when
 * the error body parses, or a generic text otherwise. The loader is hidden on every path.
 */
package com.cyrezo.ui.cart.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.network.product.AddToCartSuggestedResponse
import app.network.BaseRepository
import app.network.NetworkResult
import app.cart.model.AddToCartAddonSuspend
import app.cart.model.OtherListItem
import app.cart.model.SuggestedAddOnDataItem
import app.cart.state.ProductViewState

suspend fun suggestedAddonAddCoroutine(
    viewModel: CartViewModel,
    cartId: String,
    sizeId: String,
    addonItem: SuggestedAddOnDataItem
) {


    when (val response =
        BaseRepository.safeApiCall {
            AddToCartAddonSuspend(
                viewModel.repository,
                cartId, 1, sizeId, 4
            )
        }) {
        is NetworkResult.Success -> {
            var data: OtherListItem?
            val dataN = response.value.data


            // Both the data and its cartId must be present to build the row; otherwise the cart is
            // reloaded.
            if (dataN != null && dataN.cartId != null) {
                data = dataN

                // The new row is marked as a suggested add-on with size editing turned off. Its
                // price and total both equal the retail price.
                val productViewState = ProductViewState()
                productViewState.id = data.cartId

                productViewState.price = addonItem.retailPrice
                productViewState.total = addonItem.retailPrice
                productViewState.title = addonItem.name
                productViewState.suggestedAddOn = true
                productViewState.showSizeEdit = false
                productViewState.imageUrl = addonItem.imageKey
                productViewState.variantOptions = data

                // The existing entries are copied into a new list before the append, so a new list
                // object is assigned. A null existing list yields a list with one element.
                val list = ArrayList<ProductViewState>()
                viewModel.cartViewState.cartItemViewStates?.let { list.addAll(it) }
                list.add(productViewState)
                viewModel.cartViewState.cartItemViewStates = list

                // For example, a totalPrice of 1000 plus a retail price of 250 gives 1250. A null
                // price adds 0, and finalPrice moves the same way.
                viewModel.cartViewState.totalPrice =
                    viewModel.cartViewState.totalPrice + (addonItem.retailPrice ?: 0)

                viewModel.cartViewState.finalPrice =
                    viewModel.cartViewState.finalPrice + (addonItem.retailPrice ?: 0)

                // This runs only after the list and both totals have been set.
                viewModel.updateCartItems()
                viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))
            } else {
                viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))
                viewModel.getCart()
            }
        }
        is NetworkResult.Failure -> {

            // The default text stays when the body is unparseable or has no English message. With
            // no error body at all, no toast is shown and only the loader is hidden below.
            var apiError = "Something went wrong"
            val errorStream = response.errorBody?.charStream()
            errorStream?.let {
                val readText = it.readText()

                val addonResponseTypeToken = object : TypeToken<AddToCartSuggestedResponse>() {}.type
                var errorResponse: AddToCartSuggestedResponse? = null
                // A JsonParseException is caught and logged, leaving errorResponse null.
                try {
                    errorResponse = Gson().fromJson(readText, addonResponseTypeToken)
                } catch (jex: JsonParseException) {
                    jex.printStackTrace()
                }
                errorResponse?.let { data ->
                    data.message?.let { message ->

                        message.english?.let { english ->
                            apiError = english
                        }

                    }

                }
                viewModel.onEvent(
                    CartViewModel.CartEvent.ShowToast(
                        apiError
                    )
                )
            }

            viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))

        }
        else -> {
            // Any other result shows the generic message.
            viewModel.onEvent(
                CartViewModel.CartEvent.ShowToast(
                    "Something went wrong"
                )
            )

            viewModel.onEvent(CartViewModel.CartEvent.ToggleLoader(false))
        }
    }


}
