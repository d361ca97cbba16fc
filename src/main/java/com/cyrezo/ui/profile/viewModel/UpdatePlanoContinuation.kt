/*
 * Updates a plano through either the cart API or the profile API, chosen by buyType, and reports
 * the outcome to PlanoViewModel. Both calls run inside the repository's safeApiCall, and its
 * NetworkResult drives the events. On success the loader is hidden, the server message is shown
 * and Refresh is requested. On failure a toast with the parsed or generic message comes before the
 * loader is hidden.
 */
package com.cyrezo.ui.profile.viewModel

import app.network.NetworkResult
import app.network.product.AddToCartSuggestedResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.profile.model.response.CommonResponse

/**
 * request is passed through untyped to whichever API call buyType selects.
 */
internal class UpdatePlanoContinuation(
    private val buyType: Int,
    private val viewModel: PlanoViewModel,
    private val request: Any,
) {
    suspend fun run() {
        val result =
            when (buyType) {
                1 -> viewModel.repository.safeApiCall {
                    viewModel.repository.api.updatePlanoCart(request)
                }

                else -> {
                    viewModel.repository.safeApiCall {
                        viewModel.repository.profileApi.updatePlano(request)
                    }
                }
            }
        when (result) {
            is NetworkResult.Success<*> -> {
                viewModel.onEvent(PlanoViewModel.UiEvent.ToggleLoader(false))
                // The success value is read as a CommonResponse, while failure bodies below are
                // parsed as AddToCartSuggestedResponse.
                val successMessage = (result.value as CommonResponse)
                viewModel.onEvent(
                    PlanoViewModel.UiEvent.ShowToast(
                        successMessage.message?.english.toString()
                    )
                )
                viewModel.onEvent(PlanoViewModel.UiEvent.Refresh)
            }

            is NetworkResult.Failure -> {
                var message = "Something went wrong"
                // Without an error body no toast is shown, and only the loader is hidden.
                if (result.errorBody != null) {
                    val responseBody = result.errorBody
                    if (responseBody != null) {
                        val jsonResponse = responseBody.charStream().readText()
                        val commonResponse: AddToCartSuggestedResponse?
                        try {
                            val type =
                                object :
                                    TypeToken<AddToCartSuggestedResponse>() {}.type
                            commonResponse =
                                Gson().fromJson<AddToCartSuggestedResponse>(
                                    jsonResponse,
                                    type
                                )
                            commonResponse?.let {
                                // message keeps the generic text unless the body parsed and holds
                                // an English message.
                                if (it.message?.english != null)
                                    message = it.message?.english.toString()
                            }
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                        }
                        viewModel.onEvent(
                            PlanoViewModel.UiEvent.ShowToast(
                                message
                            )
                        )
                    }
                }
                viewModel.onEvent(PlanoViewModel.UiEvent.ToggleLoader(false))
            }

            else -> {
                // Other result types show the generic toast, then hide the loader.
                viewModel.onEvent(
                    PlanoViewModel.UiEvent.ShowToast(
                        "Something went wrong"
                    )
                )
                viewModel.onEvent(PlanoViewModel.UiEvent.ToggleLoader(false))
            }
        }
    }
}
