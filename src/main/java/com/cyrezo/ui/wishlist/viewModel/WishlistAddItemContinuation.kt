/*
 * Sends an add-to-wishlist request for one cart item and, on success, rebuilds both wishlist lists
 * in the view state with that item appended, reporting them through OnAddWishlist. Failures hide
 * the loader and show a toast, using the English message from a parsed error body when one is
 * available.
 */
package com.cyrezo.ui.wishlist.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.network.NetworkResult
import app.network.safeApiCall
import app.catalogue.AddWishlistRequest
import address3.ResponseAddWishlist
import app.product.CartItemViewState

class WishlistAddItemContinuation(
    val it: CartItemViewState,
    val viewModel: WishlistViewModel,
) {
    suspend operator fun invoke() {
        // The product id comes from the item's label and the category from its quantity, which
        // defaults to 1 when null.
        val wishlistRequestModel = AddWishlistRequest(
            productId = it.label,
            productCategory = it.quantity ?: 1,
            skuCode = it.skuCode,
        )
        when (val response = safeApiCall { viewModel.repository.addItemToWishlist(wishlistRequestModel) }) {
            is NetworkResult.Success -> {
                viewModel.onEvent(WishlistViewModel.Event.ToggleLoader(false))
                val cartItemList: ArrayList<CartItemViewState> = ArrayList()
                // Inside these let blocks, it is the existing list; outside them, as at the add
                // calls below, it is the constructor's item.
                viewModel.viewState.wishlistItemsAll?.let {
                    cartItemList.addAll(it)
                }

                val cartItemListFilter: ArrayList<CartItemViewState> = ArrayList()
                viewModel.viewState.wishlistItemViewState?.let {
                    cartItemListFilter.addAll(it)
                }

                cartItemList.add(it)
                cartItemListFilter.add(it)

                // The copies must be taken before these clears, because clearing empties the old
                // lists; the fresh lists replace them after the event is sent.
                viewModel.viewState.wishlistItemsAll?.clear()
                viewModel.viewState.wishlistItemViewState?.clear()

                viewModel.onEvent(WishlistViewModel.Event.OnAddWishlist(cartItemList, cartItemListFilter))
                viewModel.viewState.wishlistItemsAll = cartItemList
                viewModel.viewState.wishlistItemViewState = cartItemListFilter
            }
            is NetworkResult.Failure -> {
                viewModel.onEvent(WishlistViewModel.Event.ToggleLoader(false))
                // With no error body, the elvis branch shows the default message instead.
                response.errorBody?.charStream()?.let {
                    val errorResponse = it.readText()
                    var errorCode: ResponseAddWishlist? = null
                    try {
                        val gson = Gson()
                        errorCode = gson.fromJson(errorResponse, WishlistErrorTypeToken().type)
                    } catch (jSyntaxException: JsonParseException) {
                        jSyntaxException.printStackTrace()

                    }
                    val errorMessage = errorCode?.message?.en ?: "Something went wrong"
                    viewModel.onEvent(WishlistViewModel.Event.ShowToast(errorMessage))
                } ?: viewModel.onEvent(WishlistViewModel.Event.ShowToast("Something went wrong"))
            }
            else -> {
                viewModel.onEvent(WishlistViewModel.Event.ToggleLoader(false))
                viewModel.onEvent(WishlistViewModel.Event.ShowToast("Something went wrong"))
            }
        }
    }
}
