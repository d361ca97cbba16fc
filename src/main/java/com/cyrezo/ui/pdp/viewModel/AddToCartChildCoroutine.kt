/*
 * Adds one item to the cart as an addon of a given product, then turns the server reply into
 * view-model events. load shows the loader and picks between the plain addon call and the call
 * with extras, based on the view model's selected child. Every outcome goes back through
 * sendEvent: a toast and navigation on success, or a parsed error message on failure.
 */
package com.cyrezo.ui.pdp.viewModel

import app.network.NetworkResult
import app.network.product.AddToCartLensResponse
import app.network.product.AddToCartResponse
import app.util.StreamUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * lensCode, skuCode and turboly are passed unchanged as the product id, the addon prescription id
 * and the variant id, and the quantity is fixed at 1.
 */
class AddToCartChildCoroutine(private val viewModel: LensViewModel, private val lensCode: String, private val skuCode: String, private val turboly: String) {
    suspend fun load() {
        viewModel.sendEvent(LensViewModel.Event.ToggleLoader(true))
        val child = viewModel.selectedChild
        // A child with a display name is added together with its extra variant
        val isExtra = child?.displayName.isNullOrEmpty() == false
        val response = if (!isExtra) {
            viewModel.lensUseCase.addToCartAddon(
                productId = lensCode,
                qty = 1,
                addonPrescriptionId = skuCode,
                variantId = turboly
            )
        } else {
            viewModel.lensUseCase.addToCartAddonWithExtras(
                productId = lensCode,
                qty = 1,
                addonPrescriptionId = skuCode,
                variantId = turboly,
                contactLensSelectionTypeId = viewModel.selectedChild?.displayName.orEmpty()
            )
        }
        when (response) {
            is NetworkResult.Success -> {
                viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                val success = response.data as AddToCartLensResponse
                // A null English message shows an empty toast, and NavigateTo is sent with no
                // arguments here, unlike the cart route used by AddToCartCoroutine.
                viewModel.sendEvent(LensViewModel.Event.ShowToast(success.message?.english ?: ""))
                viewModel.sendEvent(LensViewModel.Event.NavigateTo())
            }

            is NetworkResult.Failure -> {
                viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                // The error body is read as text and parsed as AddToCartResponse. If there is no
                // body, or Gson cannot parse it (the JsonParseException is only printed),
                // errorResponse stays null and the code falls through to the generic toast.
                val errorResponse = response.errorBody?.charStream()?.let {
                    StreamUtils.readText(it).run {
                        var response: AddToCartResponse? = null
                        try {
                            response = Gson().fromJson<AddToCartResponse>(this, object : TypeToken<AddToCartResponse>() {}.type)
                        } catch (exception: JsonParseException) {
                            exception.printStackTrace()
                        }

                        response
                    }
                }

                if(errorResponse != null) {
                    viewModel.sendEvent(LensViewModel.Event.ShowToast(errorResponse.message?.english ?: "Something went wrong"))
                    // Returning here keeps the generic toast from showing after the parsed one.
                    return
                }

                viewModel.sendEvent(LensViewModel.Event.ShowToast("Something went wrong"))
            }

            else -> {
                // Any other result only hides the loader and shows no toast.
                viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
            }
        }
    }
}
