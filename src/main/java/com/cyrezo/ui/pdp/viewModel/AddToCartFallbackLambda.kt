/*
 * Sends one lens add-on request through the view model's repository and turns its outcome into
 * loader, toast and navigation events. The loader is shown first and hidden again on each return
 * path, before any toast. A success shows the response's English message and navigates. A failure
 * reads its error body as JSON to find a message and falls back to a generic text.
 */
package com.cyrezo.ui.pdp.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.model.pdp.LensOption
import app.network.NetworkResult
import app.network.product.AddToCartLensResponse
import app.network.product.AddToCartResponse

/**
 * Adds a lens add-on to the cart, passing the option's parent key text
 * when it is set.
 */
suspend fun addToCartFallbackLambda(
    lensOption: LensOption?,
    viewModel: LensSelectionV2ViewModel,
    parentKey: String,
    turboId: String,
    sku: String
) {
    viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(true))

    // Null and empty both count as missing, so an empty parentKeyText takes the plain addon call
    // and no empty extra is sent.
    val isEmptyParentKey = lensOption?.parentKeyText.isNullOrEmpty()
    val result = if (isEmptyParentKey) {
        viewModel.repository.addToCartAddon(turboId, 1, parentKey, sku)
    } else {
        viewModel.repository.addToCartAddonWithExtras(
            turboId,
            1,
            parentKey,
            sku,
            lensOption?.parentKeyText ?: ""
        )
    }

    when {
        result is NetworkResult.Success2<*> -> {
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))
            val lensResponse = result.value as AddToCartLensResponse
            // A null message or null English text gives an empty toast, not the generic error
            // text.
            val message = lensResponse.message?.english ?: ""
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.ShowToast(message))
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.NavigateTo())
        }

        result is NetworkResult.Failure -> {
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))

            val firstError = result.errorBody
                ?.charStream()
                ?.let { it.readText() }

            // A missing body and JSON that Gson rejects both fall through to the generic toast
            // below. A parsed body without message.english gets the same text.
            if (firstError != null) {
                try {
                    val errorResponse = Gson().fromJson<AddToCartResponse>(
                        firstError,
                        FallbackErrorTypeToken().type
                    )
                    viewModel.dispatchEvent(
                        LensSelectionV2ViewModel.Event.ShowToast(
                            errorResponse?.message?.english ?: "Something went wrong"
                        )
                    )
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
            // Any other result hides the loader and shows no toast.
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))
            return
        }
    }
}
