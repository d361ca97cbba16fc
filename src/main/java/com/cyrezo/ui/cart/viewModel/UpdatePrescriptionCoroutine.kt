/*
 * Sends a prescription update for one cart line through the review screen's repository. On
 * success, the given prescription id is written as the label of the matching line in the cart view
 * state. The loader is hidden on every outcome: first on success, and after any toast on failure.
 * A failure with a readable error body shows the English message parsed from it, or a default
 * text. Any other non-success result shows the default text.
 */
package com.cyrezo.ui.cart.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.profile.model.response.CommonResponse
import app.network.NetworkResult
import app.cart.model.RequestPrescriptionUpdate

class UpdatePrescriptionCoroutine {
    companion object {
        /**
         * prescriptionId is only written into the view state. The request itself is sent as given
         * in prescriptionUpdate.
         */
        suspend fun execute(viewModel: ReviewOrderViewModel, prescriptionUpdate: RequestPrescriptionUpdate, prescriptionId: String) {
            val res = viewModel.repository.updatePrescription(prescriptionUpdate)
            when (res) {
                is NetworkResult.Success -> {
                    viewModel.onEvent(ReviewOrderViewModel.ReviewOrderEvent.ReviewToggleLoaderEvent(false))

                    val foundIndex =
                        viewModel.cartViewState.cartItemViewStates?.indexOfFirst {
                            // ignoreCase is false, so the item id must match cart_id exactly,
                            // including letter case.
                            it.id.equals(
                                prescriptionUpdate.cart_id,
                                false
                            )
                        }
                    // foundIndex is null only when items is null. The index then stays 0, and the get
                    // below is skipped by the safe call.
                    var index = 0
                    if (foundIndex != null) {
                        index = foundIndex
                    }

                    // Changes the view state in place, and no further event is sent for the new
                    // label.
                    viewModel.cartViewState.cartItemViewStates?.get(index)?.prescriptionLabel = prescriptionId

                }
                is NetworkResult.Failure -> {
                    res.errorBody?.charStream()?.let { it.readText() }?.let {
                        var resData: CommonResponse? = null
                        try {
                            // Malformed JSON leaves resData null. An empty body also makes Gson
                            // return null, so the default message stays.
                            resData = Gson().fromJson(it, CommonResponseToken().type)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                        }


                        var msg = "Something went wrong"
                        resData?.message?.english?.let { english -> msg = english }
                        viewModel.onEvent(ReviewOrderViewModel.ReviewOrderEvent.ReviewShowToastEvent(msg))
                    }
                    viewModel.onEvent(ReviewOrderViewModel.ReviewOrderEvent.ReviewToggleLoaderEvent(false))
                }
                else -> {
                    viewModel.onEvent(ReviewOrderViewModel.ReviewOrderEvent.ReviewShowToastEvent("Something went wrong"))
                    viewModel.onEvent(ReviewOrderViewModel.ReviewOrderEvent.ReviewToggleLoaderEvent(false))
                }
            }
        }

        /**
         * Gives Gson the CommonResponse target type for error bodies.
         */
        private open class CommonResponseToken : TypeToken<CommonResponse>()
    }
}
