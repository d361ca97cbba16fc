/*
 * Adds the product to the cart with quantity 1 and the view model's lens colour and lens name,
 * then reports the outcome through view-model events. A null colour or name is sent as an empty
 * string. A success shows the CartResponse1 message and navigates with its data. A failure parses
 * the error body for an English message, and any other result shows a generic error. Each branch
 * hides the loader before its toast.
 */
package com.cyrezo.ui.pdp.viewModel

import app.cart.model.CartResponse1
import com.google.gson.Gson
import com.google.gson.JsonParseException
import app.network.NetworkResult
import app.network.product.AddToCartResponse

suspend fun addToCartLambda(
    viewModel: LensSelectionV2ViewModel,
    turboId: String,
    sku: String
) {
    val result = viewModel.repository.addToCart(
        turboId,
        1,
        viewModel.lensColor ?: "",
        sku,
        viewModel.lensName ?: ""
    )

    when (result) {
        is NetworkResult.Success2<*> -> {
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))

            // The cast assumes Success2 carries a CartResponse1. Any other type throws
            // ClassCastException here.
            val addToCartResponse = result.value as CartResponse1
            // The success path reads message.en, while the error path reads message.english from
            // AddToCartResponse.
            val message = addToCartResponse.message?.en ?: ""

            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.ShowToast(message))
            // The response's data is passed to NavigateTo as its any argument, so the navigation
            // event carries the cart payload.
            viewModel.dispatchEvent(
                LensSelectionV2ViewModel.Event.NavigateTo(
                    any = addToCartResponse.data
                )
            )
            return
        }

        is NetworkResult.Failure -> {
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))

            // Reads the error body and shows its message, if any
            val readText = result.errorBody
                ?.charStream()
                ?.let { it.readText() }

            // The early return after a parsed message means the generic toast below appears only
            // when the body is missing or a JsonParseException was caught.
            if (readText != null) {
                try {
                    val response = Gson().fromJson<AddToCartResponse>(
                        readText,
                        AddToCartErrorTypeToken().type
                    )

                    viewModel.dispatchEvent(
                        LensSelectionV2ViewModel.Event.ShowToast(
                            response?.message?.english ?: "Something went wrong"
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
            viewModel.dispatchEvent(LensSelectionV2ViewModel.Event.LoaderToggle(false))
            viewModel.dispatchEvent(
                LensSelectionV2ViewModel.Event.ShowToast("Something went wrong")
            )
            return
        }
    }
}
