/*
 * Cancels a purchase order by calling the repository's cancelOrder with false and turns the
 * returned NetworkResult into view model updates. On Success2 it changes the held order detail,
 * reapplies its status, hides the loader and emits UpdatePurchaseOrderStatusEvent for the id. On
 * Failure it reads the error body, parses it with Gson into CancelOrderResponse and toasts the
 * English message or a generic text. Any other result toasts the generic text. Each branch sends
 * ToggleLoaderEvent(false).
 */
package com.cyrezo.ui.order.viewModel

import app.network.NetworkResult
import app.order.CancelOrderResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.Reader

object CancelOrderCoroutine {

    /**
     * Subclassing TypeToken captures the generic type, so Gson is handed CancelOrderResponse as a
     * reflective Type.
     */
    class CancelOrderResponseType : TypeToken<CancelOrderResponse>()

    suspend operator fun invoke(viewModel: OrdersViewModel, orderId: String) {

        when (
            val cancelResponse =
                viewModel.orderRepository.cancelOrder(orderId, false)
        ) {
            is NetworkResult.Success2 -> {
                // Skipped when no order detail is loaded, but applyOrderDetailStatus and both
                // events still run.
                viewModel.orderDetailState.orderDetailData2?.cancelOrder()
                viewModel.applyOrderDetailStatus()
                viewModel.onEvent(
                    OrdersViewModel.OrderEvent.ToggleLoaderEvent(false)
                )
                viewModel.onEvent(
                    OrdersViewModel.OrderEvent.UpdatePurchaseOrderStatusEvent(orderId)
                )
            }

            is NetworkResult.Failure -> {
                var errMsg = "Something went wrong"
                // If the error body or its char stream is null, no toast is shown at all; only the
                // loader is hidden.
                cancelResponse.errorBody.let {
                    it?.let {
                        val reader: Reader? = it.charStream()
                        reader?.let { inReader ->
                            val responseStr: String = inReader.readText()

                            val gson = Gson()
                            var cancelOrderResponse: Any? = null
                            try {
                                // Malformed JSON throws JsonParseException, which is caught and
                                // logged, leaving the result null so the generic message stays.
                                cancelOrderResponse = gson.fromJson(
                                    responseStr,
                                    CancelOrderResponseType().type
                                )

                            } catch (e: JsonParseException) {
                                e.printStackTrace()
                            }

                            val cancelResponse = (cancelOrderResponse as CancelOrderResponse?)

                            if (cancelResponse != null) {
                                // The text is replaced only when both message and its en field are
                                // non-null; a response that has a message but no en keeps the
                                // generic text.
                                cancelResponse.message?.let {
                                    it.en?.let { eng ->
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
