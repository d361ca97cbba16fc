/*
 * Runs a two-step cart flow. The base product is added first, and only if that succeeds is the
 * chosen lens added as an add-on tied to the cart data from the first call. Each early exit hides
 * the loader and shows one toast, and a server message is preferred over a fixed text. After the
 * add-on succeeds, a display name built from the selected lens id and name is saved as a string
 * preference before navigation. The two calls return errors in different shapes, so each parse
 * uses its own type token.
 */
package com.cyrezo.ui.pdp.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.network.error.ErrorResponse
import app.model.pdp.LensOption
import app.network.NetworkResult
import app.network.product.AddToCartLensResponse
import app.network.product.AddToCartResponse
import app.events.AppUtilsHolder

/**
 * Adds the base product to the cart, then adds the selected lens option
 * as an add-on of the resulting cart entry.
 */
suspend fun addToCartLensLambda(
    viewModel: LensSelectionV2ViewModel,
    turboId: String,
    sku: String,
    lensOption: LensOption?
) {
    val addToCartResult = viewModel.repository.addToCart(
        turboId,
        viewModel.selectedIndex,
        sku
    )

    // Any result other than Success2 stops the flow before the add-on call, so no add-on request
    // is made after a failed base add.
    if (addToCartResult !is NetworkResult.Success2<*>) {
        // Failure or any other non-success result
        if (addToCartResult is NetworkResult.Failure) {
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))

            val firstError = addToCartResult.errorBody
                ?.charStream()
                ?.let { it.readText() }

            if (firstError != null) {
                try {
                    // Errors from the base add are read as ErrorResponse (error.message).
                    // Add-on errors below use message.english instead.
                    val errorResponse = Gson().fromJson<ErrorResponse>(
                        firstError,
                        LensErrorTypeToken().type
                    )
                    val message = errorResponse?.error?.message ?: "Something went wrong"
                    viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.ShowToast(message))
                    return
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }
            viewModel.dispatchEvent(
                LensSelectionV2ViewModel.Event.ShowToast("Something went wrong")
            )
            return
        }

        // A result that is neither a success nor a Failure has no body to read and gets the
        // generic toast.
        viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))
        viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.ShowToast("Something went wrong"))
        return
    }

    // addToCart succeeded — step 2: addToCartAddon
    val addToCartResponse = addToCartResult.value as AddToCartResponse
    val cartData = addToCartResponse.data

    // Without cart data the add-on has no parent entry, so the flow stops and shows the base
    // response's message if there is one.
    if (cartData == null) {
        viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))
        val message = addToCartResponse.message?.english ?: "Something went wrong"
        viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.ShowToast(message))
        return
    }

    // In this check and the two below, the fixed fallback text is used only when the base response
    // has no English message. A message that is present is shown instead of the specific text.
    if (lensOption == null) {
        viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))
        val message = addToCartResponse.message?.english ?: "Something went wrong on lens selection"
        viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.ShowToast(message))
        return
    }

    // keyText is sent as the add-on's turbo id and labelText as its sku. A null in either ends the
    // flow before any add-on request is made.
    val addonTurboId = lensOption.keyText
    if (addonTurboId == null) {
        viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))
        val message = addToCartResponse.message?.english ?: "Turboly Id is missing of lens"
        viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.ShowToast(message))
        return
    }

    val addonSku = lensOption.labelText
    if (addonSku == null) {
        viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))
        val message = addToCartResponse.message?.english ?: "Sku code is missing of lens"
        viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.ShowToast(message))
        return
    }

    // As in the fallback flow, a null or empty parentKeyText uses addToCartAddon. Otherwise the
    // extras variant is called and also sends that text.
    val addonResult = if (lensOption.parentKeyText.isNullOrEmpty()) {
        viewModel.repository.addToCartAddon(addonTurboId, 1, cartData, addonSku)
    } else {
        viewModel.repository.addToCartAddonWithExtras(
            addonTurboId,
            1,
            cartData,
            addonSku,
            lensOption.parentKeyText ?: ""
        )
    }

    when {
        addonResult is NetworkResult.Success2<*> -> {
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))
            val lensResponse = addonResult.value as AddToCartLensResponse
            val message = lensResponse.message?.english ?: ""
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.ShowToast(message))

            // For example, selectedLensId 12 and selectedLensName Clear store "12 Clear". A null
            // in either is written as the text null by string templating.
            val lensDisplayName = "${viewModel.selectedLensId} ${viewModel.selectedLensName}"
            AppUtilsHolder.utils.setStringPref(
                viewModel.context,
                "last_item_add_to_cart",
                lensDisplayName
            )
            // The preference is written before this event is dispatched, so the stored value is
            // already in place when navigation is requested.
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.NavigateTo())
        }

        addonResult is NetworkResult.Failure -> {
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))

            val firstError = addonResult.errorBody
                ?.charStream()
                ?.let { it.readText() }

            if (firstError != null) {
                try {
                    val errorResponse = Gson().fromJson<AddToCartResponse>(
                        firstError,
                        ErrorResponseTypeToken().type
                    )
                    val message = errorResponse?.message?.english ?: "Something went wrong"
                    viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.ShowToast(message))
                    return
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
            }

            viewModel.dispatchEvent(
                LensSelectionV2ViewModel.Event.ShowToast("Something went wrong")
            )
            return
        }

        else -> {
            // Any other result hides the loader, with no toast and no navigation.
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))
            return
        }
    }
}
