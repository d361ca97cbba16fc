/*
 * Charges a card through the payment repository and turns the outcome into view events on the
 * given PaymentMethodViewModel. If the response data reports success, the response and the
 * checkout payment amount are stored on the shared cart, and the screen moves to the thank-you
 * route. If the call succeeds but the data does not report success, the cart is cleared, a failure
 * toast is shown and the screen exits. A failed call shows the English message parsed from its
 * error body, or a default text. The loader is hidden on every path.
 */
package com.cyrezo.ui.cart.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.network.NetworkResult
import app.cart.model.CardPaymentResponse
import app.cart.model.VirtualAccountPaymentResponse

class CardPaymentCoroutine {
    companion object{
        /**
         * The repository call always gets the fixed flag true and the currency "IDR", together
         * with the given month, year, cvv, amount and requestId.
         */
        suspend fun execute(
            paymentMethodViewModel: PaymentMethodViewModel,
            id: String,
            authId: String,
            month: Int,
            year: String,
            cvv: String,
            amount: Int,
            requestId: String
        ) {
            val res = paymentMethodViewModel.paymentRepository.createCardPayment(
                id, authId, month, year, cvv,
                true, "IDR", amount, requestId
            )

            when (res) {
                is NetworkResult.Success -> {
                    // Precondition: a Success from this call must hold a CardPaymentResponse,
                    // otherwise the cast throws.
                    val response = res.value as CardPaymentResponse
                    // A null data or a null success flag counts as failure and takes the else
                    // branch.
                    if (response.data?.success == true) {
                        paymentMethodViewModel.cart.cardPaymentResponse = response

                        // Copied from the stored checkout response, not from the card response; it
                        // becomes null when that response or its checkout data is absent.
                        paymentMethodViewModel.cart.paymentMethodViewState.paymentAmount = paymentMethodViewModel.cart.checkOutResponse?.checkOutData?.paymentAmount

                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false))
                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.NavigateEvent("thank_you"))
                    } else {
                        // The cart is cleared before the exit event, so leaving the screen after a
                        // rejected charge does not keep the old cart.
                        paymentMethodViewModel.cart.clearCart()
                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false))
                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.ToastEvent("Payment Failed"))
                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.ExitEvent)
                    }

                }
                is NetworkResult.Failure -> {
                    // A missing error body is read as empty text, so the default message is shown.
                    (res.errorBody?.charStream()?.let { it.readText() } ?: "").let {
                        var resData: VirtualAccountPaymentResponse? = null
                        try {
                            // The body is parsed as VirtualAccountPaymentResponse, the type this
                            // token names. Malformed JSON is caught and leaves resData null. Gson
                            // also returns null for empty input, so an empty body keeps the
                            // default message.
                            resData = Gson().fromJson(it, CardPaymentResponseToken().type)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                        }

                        var msg = "Something went wrong"
                        resData?.message?.en?.let { english -> msg = english }
                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false))

                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.ToastEvent(msg))
                    }
                }
                else -> {
                    paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false))
                    paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.ToastEvent("Something went wrong"))
                }
            }
        }

        /**
         * A subclass of TypeToken keeps the generic argument at runtime, which gives Gson its
         * target type.
         */
        private open class CardPaymentResponseToken : TypeToken<VirtualAccountPaymentResponse>()
    }
}
