/*
 * Cancels the order with the given id through the repository's cancelOrder with true, the same
 * call the purchase-order cancel makes with false. On Success2 it zeroes the held HTO detail's
 * status, calls cancelAppointment on it, reapplies the HTO status, hides the loader and emits
 * UpdateHtoOrderStatusEvent for the id. Failure and other results are handled as in the purchase
 * cancel: parse the error body into CancelOrderResponse, toast its English message or a generic
 * text, then hide the loader.
 */
package com.cyrezo.ui.order.viewModel

import app.network.NetworkResult
import app.order.CancelOrderResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import java.io.Reader

object CancelOrderFallbackCoroutine {

    class CancelOrderFallbackResponseType : TypeToken<CancelOrderResponse>()

    suspend operator fun invoke(viewModel: OrdersViewModel, orderId: String) {

        when (
            val cancelResponse =
                viewModel.orderRepository.cancelOrder(orderId, true)
        ) {
            is NetworkResult.Success2 -> {
                // Both steps use safe calls, so with no detail loaded they are skipped while
                // applyHtoStatus and the events still run; status is set before cancelAppointment
                // and before applyHtoStatus reads the state.
                viewModel.htoState.detail?.status = 0
                viewModel.htoState.detail?.cancelAppointment()
                viewModel.applyHtoStatus()
                viewModel.onEvent(
                    OrdersViewModel.OrderEvent.ToggleLoaderEvent(false)
                )
                viewModel.onEvent(
                    OrdersViewModel.OrderEvent.UpdateHtoOrderStatusEvent(orderId)
                )
            }

            is NetworkResult.Failure -> {
                var errMsg = "Something went wrong"
                // A null error body or char stream skips the toast entirely, so the only visible
                // effect is the loader being hidden below.
                cancelResponse.errorBody.let {
                    it?.let {
                        val reader: Reader? = it.charStream()
                        reader?.let { inReader ->
                            val responseStr: String = inReader.readText()

                            val gson = Gson()
                            var cancelOrderResponse: Any? = null
                            // A JsonParseException is logged and leaves the parsed value null, so
                            // errMsg keeps its default.
                            try {
                                cancelOrderResponse = gson.fromJson(
                                    responseStr,
                                    CancelOrderFallbackResponseType().type
                                )

                            } catch (e: JsonParseException) {
                                e.printStackTrace()
                            }

                            val cancelResponse = (cancelOrderResponse as CancelOrderResponse?)

                            if (cancelResponse != null) {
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
                // Reached for NetworkResult variants other than Success2 and Failure; the toast
                // text is fixed.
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
