/*
 * Adds a lens to the cart with one call and reports the outcome as view-model events. Unlike the
 * other add-to-cart classes, it never sends ToggleLoader(true). Every branch only hides the loader
 * and shows a toast, and on success it also navigates to the cart with the returned data.
 */
package com.cyrezo.ui.pdp.viewModel

import app.cart.model.CartResponse1
import app.network.NetworkResult
import app.network.product.AddToCartResponse
import app.util.StreamUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

class AddToCartCoroutine(private val viewModel: LensViewModel, private val lensCode: String, private val skuCode: String) {
        suspend fun load() {
            // The view model's variantId is sent as productId and its productId as parentId, each
            // replaced by an empty string when null. skuCode goes in as variantId, and the item
            // count is fixed at 1.
            val response = viewModel.lensUseCase.addLensToCart(
                lensCode = lensCode,
                itemCount = 1,
                productId = viewModel.variantId ?: "",
                variantId = skuCode,
                parentId = viewModel.productId ?: "",
            )

            when (response) {
                is NetworkResult.Success -> {
                    viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                    val success = response.data as CartResponse1
                    viewModel.sendEvent(LensViewModel.Event.ShowToast(success.message?.en ?: ""))
                    // The reply's data is passed along with the "cart" route name in the same
                    // event.
                    viewModel.sendEvent(LensViewModel.Event.NavigateTo("cart", success.data))
                }

                is NetworkResult.Failure -> {
                    viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                    // The error body is parsed as AddToCartResponse. If the body is absent or
                    // cannot be parsed, errorResponse is null and the generic toast below is shown
                    // instead.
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
                        return
                    }

                    viewModel.sendEvent(LensViewModel.Event.ShowToast("Something went wrong"))
                }

                else -> {
                    // Any other result is treated like a failure whose body could not be read,
                    // with a generic toast.
                    viewModel.sendEvent(LensViewModel.Event.ToggleLoader(false))
                    viewModel.sendEvent(LensViewModel.Event.ShowToast("Something went wrong"))
            }
        }
    }
}
