/*
 * Adds a product to the cart. When both an image URL and a free add-on or multi-product id are
 * given, it then attaches that add-on to the cart data the first call returned. Results reach the
 * UI only through sendEvent, and every path hides the loader exactly once. Successes open the cart
 * screen, and failures show a toast taken from the server's error body when that body parses.
 */
package com.cyrezo.ui.home.viewModel

import app.network.NetworkResult
import app.network.product.AddToCartResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import com.cyrezo.ui.home.viewModel.HomeViewModel.UiEvent

internal suspend fun HomeViewModel.addToCartCoroutine(
    productId: String,
    quantity: Int,
    cartId: String,
    imageUrl: String?,
    freeAddOnOrMultiProductId: String?,
    categoryIds: String?,
) {
    // The data in this response becomes the third argument of the add-on call below.
    val addToCartResponse = repository.addToCart(productId, quantity, cartId, 1)

    if (addToCartResponse is NetworkResult.Success2) {
        val responseData = addToCartResponse.value.data
        if (responseData != null) {
            // Without both values no add-on is attempted, and the user goes straight to the cart.
            if (!imageUrl.isNullOrEmpty() && !freeAddOnOrMultiProductId.isNullOrEmpty()) {
                // A non-empty categoryIds selects the overload that also sends it; null and empty
                // both use the shorter call.
                val addToCartAddOnResponse = if (categoryIds.isNullOrEmpty())
                    repository.addToCartAddon(imageUrl, 1, responseData, freeAddOnOrMultiProductId)
                else
                    repository.addToCartAddon(imageUrl, 1, responseData, freeAddOnOrMultiProductId, categoryIds)
                if (addToCartAddOnResponse is NetworkResult.Success2) {
                    sendEvent(UiEvent.ToggleLoader(false))
                    // A missing English message leaves the toast text empty.
                    val message = addToCartAddOnResponse.value.message?.english ?: ""
                    sendEvent(UiEvent.ShowToast(message))
                    sendEvent(UiEvent.NavigateTo("cart", null))
                } else if (addToCartAddOnResponse is NetworkResult.Failure) {
                    sendEvent(UiEvent.ToggleLoader(false))
                    // The error body is parsed as the same response type so its English message
                    // can be shown. JSON that fails to parse is caught, leaves errorValue null,
                    // and falls back to the fixed text.
                    val errorResponse: String? = addToCartAddOnResponse.errorBody?.charStream()?.readText()
                    if (errorResponse != null) {
                        var errorValue: AddToCartResponse? = null
                        try {
                            val type = object : TypeToken<AddToCartResponse?>() {}.type
                            errorValue = Gson().fromJson<AddToCartResponse?>(errorResponse, type)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                        }
                        // This fallback is a fixed English text, unlike the string resource used
                        // when the first call fails.
                        sendEvent(UiEvent.ShowToast(errorValue?.message?.english ?: "Something went wrong"))
                    } else {
                        sendEvent(UiEvent.ShowToast("Something went wrong"))
                    }
                } else {
                    // Results that are neither success nor failure only hide the loader, with no
                    // toast or navigation.
                    sendEvent(UiEvent.ToggleLoader(false))
                }
            } else {
                sendEvent(UiEvent.ToggleLoader(false))
                sendEvent(UiEvent.NavigateTo("cart", null))
            }
        } else {
            // A success without data still counts as added: the add-on step is skipped and the
            // cart opens.
            sendEvent(UiEvent.ToggleLoader(false))
            sendEvent(UiEvent.NavigateTo("cart", null))
        }
    } else if (addToCartResponse is NetworkResult.Failure) {
        sendEvent(UiEvent.ToggleLoader(false))
        val errorResponse: String? = addToCartResponse.errorBody?.charStream()?.readText()
        if (errorResponse != null) {
            var errorValue: AddToCartResponse? = null
            try {
                val type = object : TypeToken<AddToCartResponse?>() {}.type
                errorValue = Gson().fromJson<AddToCartResponse?>(errorResponse, type)
            } catch (e: JsonParseException) {
                e.printStackTrace()
            }
            sendEvent(
                UiEvent.ShowToast(
                    errorValue?.message?.english
                        ?: context.resources.getString(R.string.oops_something_went_wrong)
                )
            )
        } else {
            sendEvent(UiEvent.ShowToast(context.resources.getString(R.string.oops_something_went_wrong)))
        }
    } else {
        sendEvent(UiEvent.ToggleLoader(false))
        sendEvent(UiEvent.ShowToast(context.resources.getString(R.string.oops_something_went_wrong)))
    }
}
