/*
 * Sends a RequestPlanoUpdate prescription update through the repository and, on success, refreshes
 * the purchase order detail it belongs to. Success2 hides the loader. Then, when the held order
 * detail has an order number, it shows the loader again and launches PurchaseOrderDetailsFetch in
 * viewModelScope without waiting for it. Failure parses the error body into CommonResponse and
 * toasts its English message or a generic text. Any other result toasts the generic text. Every
 * branch sends ToggleLoaderEvent(false) at least once.
 */
package com.cyrezo.ui.order.viewModel

import androidx.lifecycle.viewModelScope
import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.profile.model.response.CommonResponse
import kotlinx.coroutines.launch
import request.model.RequestPlanoUpdate
import java.io.Reader

object UpdatePrescriptionWithOrderCoroutine {

    /**
     * Gives Gson CommonResponse as a Type. Its message field is english, unlike the cancel flows,
     * where it is en.
     */
    class UpdatePrescriptionResponseType : TypeToken<CommonResponse>()

    suspend operator fun invoke(viewModel: OrdersViewModel, prescription: RequestPlanoUpdate) {
        when (
            val cancelResponse =
                viewModel.orderRepository
                    .updatePrescription(prescription)
        ) {
            is NetworkResult.Success2 -> {
                viewModel.onEvent(
                    OrdersViewModel.OrderEvent.ToggleLoaderEvent(false)
                )
                // With no order detail or no orderNo, the loader stays hidden and no refresh
                // happens.
                viewModel.orderDetailState.orderDetailData2?.orderNo?.let {
                    viewModel.onEvent(
                        OrdersViewModel.OrderEvent.ToggleLoaderEvent(true)
                    )
                    // launch returns at once, so invoke completes before the fetch does; the fetch
                    // belongs to viewModelScope rather than to the caller's coroutine.
                    viewModel.viewModelScope.launch {
                        PurchaseOrderDetailsFetch(viewModel, it).fetch()
                    }
                }
            }

            is NetworkResult.Failure -> {
                var errMsg = "Something went wrong"
                cancelResponse.errorBody.let {
                    it?.let {
                        val reader: Reader? = it.charStream()
                        reader?.let { inReader ->
                            val responseStr: String = inReader.readText()

                            val gson = Gson()
                            var updatePlanoResponse: Any? = null
                            try {
                                updatePlanoResponse = gson.fromJson(
                                    responseStr,
                                    UpdatePrescriptionResponseType().type
                                )

                            } catch (e: JsonParseException) {
                                e.printStackTrace()
                            }

                            val commonResponse =
                                (updatePlanoResponse as CommonResponse?)

                            // errMsg changes only when message and message.english are both
                            // non-null.
                            if (commonResponse != null) {
                                commonResponse.message?.let {
                                    it.english?.let { eng ->
                                        errMsg = eng
                                    }
                                }
                            }

                            viewModel.onEvent(
                                OrdersViewModel.OrderEvent.ShowToastEvent(
                                    errMsg
                                )
                            )
                        }
                    }
                }
                // Runs whether or not a toast was shown above.
                viewModel.onEvent(
                    OrdersViewModel.OrderEvent.ToggleLoaderEvent(
                        false
                    )
                )
            }
            else -> {
                viewModel.onEvent(
                    OrdersViewModel.OrderEvent.ShowToastEvent(
                        "Something went wrong"
                    )
                )
                viewModel.onEvent(
                    OrdersViewModel.OrderEvent.ToggleLoaderEvent(
                        false
                    )
                )
            }
        }
    }

}
