/*
 * Adds a frame and then its lens to the cart in two chained calls, and reports the outcome as
 * view-model events. The first call's reply carries a code in data, which becomes the
 * addonPrescriptionId of the second call. The second call's product and variant come from the view
 * model's selectedChild. Any missing piece between the two calls stops the chain with a toast, and
 * every exit path hides the loader, which this class never shows itself.
 */
package com.cyrezo.ui.pdp.viewModel

import app.network.NetworkResult
import app.network.error.ErrorResponse
import app.network.product.AddToCartLensResponse
import app.network.product.AddToCartResponse
import app.util.StreamUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

class AddToCartLensCoroutine(private val viewModel: LensViewModel, private val lensCode: String, private val childCode: String?) {
        suspend fun load() {
            // The frame goes in first: its turboly id as the product and its sku; the variant id,
            // when it holds a number, is the product category.
            val response = viewModel.lensUseCase.addToCart(
                productId = lensCode,
                productCategory = viewModel.variantId?.toIntOrNull(),
                skuCode = childCode,
            )

            when (response) {
                is NetworkResult.Success -> {
                    val data = response.data as AddToCartResponse
                    val variantCode = data.data
                    // Each guard below shows the server's English message when it has one, even
                    // though the first call succeeded. It uses its own fallback text only when
                    // that message is null.
                    if(variantCode == null) {
                        viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                        viewModel.sendEvent(LensViewModel.Event.ShowToast(data.message?.english ?: "Something went wrong"))
                        return
                    }

                    // selectedChild is read only after the first call returns, so it is whatever
                    // the view model holds at that point.
                    val child = viewModel.selectedChild
                    if(child == null) {
                        viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                        viewModel.sendEvent(LensViewModel.Event.ShowToast(data.message?.english ?: "Something went wrong on lens selection"))
                        return
                    }
                    val turboyId = child.turbolyId
                    if(turboyId == null) {
                        viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                        viewModel.sendEvent(LensViewModel.Event.ShowToast(data.message?.english ?: "Turboly Id is missing of lens"))
                        return
                    }

                    val skuCode = child.sku
                    if(skuCode == null) {
                        viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                        viewModel.sendEvent(LensViewModel.Event.ShowToast(data.message?.english ?: "Sku code is missing of lens"))
                        return
                    }

                    // The lens is added as an addon of the selected child, with its extra variant if it has one
                    val isExtra = !viewModel.selectedChild?.displayName.isNullOrEmpty()
                    // turboyId becomes the product, the child's sku becomes the variant, and the
                    // first call's code becomes the addon prescription, with quantity 1.
                    val cartResponse = if (!isExtra) {
                        viewModel.lensUseCase.addToCartAddon(
                            productId = turboyId,
                            qty = 1,
                            addonPrescriptionId = variantCode,
                            variantId = skuCode
                        )
                    } else {
                        viewModel.lensUseCase.addToCartAddonWithExtras(
                            productId = turboyId,
                            qty = 1,
                            addonPrescriptionId = variantCode,
                            variantId = skuCode,
                            contactLensSelectionTypeId = viewModel.selectedChild?.displayName.orEmpty()
                        )
                    }

                    when (cartResponse) {
                        is NetworkResult.Success -> {
                            viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                            val success = cartResponse.data as AddToCartLensResponse
                            viewModel.sendEvent(LensViewModel.Event.ShowToast(success.message?.english ?: ""))
                            // Only this path navigates, and it sends NavigateTo with no arguments.
                            viewModel.sendEvent(LensViewModel.Event.NavigateTo())
                        }

                        is NetworkResult.Failure -> {
                            viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                            // Errors from the second call are parsed as AddToCartResponse and read
                            // from message.english. Errors from the first call, handled below, are
                            // parsed as ErrorResponse and read from error.message instead.
                            val cartErrorResponse = cartResponse.errorBody?.charStream()?.let {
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

                            if(cartErrorResponse != null) {
                                viewModel.sendEvent(LensViewModel.Event.ShowToast(cartErrorResponse.message?.english ?: "Something went wrong"))
                                // Returning keeps the generic toast from following the parsed one.
                                return
                            }

                            viewModel.sendEvent(LensViewModel.Event.ShowToast("Something went wrong"))
                        }

                        else -> {
                            // An unrecognized result from the second call hides the loader
                            // silently, whereas the same case for the first call also shows a
                            // toast.
                            viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                        }
                    }
                }

                is NetworkResult.Failure -> {
                    viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                    // A null body, or a JsonParseException that is printed and not rethrown,
                    // leaves errorResponse null and leads to the generic toast.
                    val errorResponse = response.errorBody?.charStream()?.let {
                        StreamUtils.readText(it).run {
                            var response: ErrorResponse? = null
                            try {
                                response = Gson().fromJson<ErrorResponse>(this, object : TypeToken<ErrorResponse>() {}.type)
                            } catch (exception: JsonParseException) {
                                exception.printStackTrace()
                            }

                            response
                        }
                    }

                    if(errorResponse != null) {
                        viewModel.sendEvent(LensViewModel.Event.ShowToast(errorResponse.error?.message ?: "Something went wrong"))
                        return
                    }

                    viewModel.sendEvent(LensViewModel.Event.ShowToast("Something went wrong"))
                }

                else -> {
                    viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                    viewModel.sendEvent(LensViewModel.Event.ShowToast("Something went wrong"))
                }
        }
    }
}
