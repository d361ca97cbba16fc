/*
 * Creates a PayPal order for a cart and stores the response on the shared cart. On success it
 * marks PayPal as the chosen payment method and copies the amount and date from the earlier
 * checkout response. It then stores the approval link as the account number and goes to the
 * thank-you screen. The loader is shown before the request and hidden once any result arrives. On
 * failure it shows a toast with the server's message, which is parsed from the error body through
 * PaypalResponseToken, or a generic text.
 */
package com.cyrezo.ui.cart.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cyrezo.ui.cart.viewModel.PaymentMethodViewModel.ViewEvent
import kotlinx.coroutines.CoroutineScope
import app.network.NetworkResult
import app.network.safeApiCall
import app.cart.model.PaypalCreateOrderCoroutine
import app.cart.model.PaypalCreateOrderRequest
import app.cart.model.PaypalCreateOrderResponse

suspend fun CoroutineScope.createPaypalOrderCoroutine(
    viewModel: PaymentMethodViewModel,
    cartId: String
) {
    viewModel.sendEvent(ViewEvent.LoaderToggleEvent(true))
    val repository = viewModel.paymentRepository
    val result = safeApiCall(
        PaypalCreateOrderCoroutine(
            repository = repository,
            createRequest = PaypalCreateOrderRequest(cartId)
        )
    )
    when (result) {
        is NetworkResult.Success -> {
            viewModel.sendEvent(ViewEvent.LoaderToggleEvent(false))
            val cart = viewModel.cart
            val response = result.value
            cart.paypalResponse = response
            response.data?.links?.let {
                var paypalUrl: String? = null
                // These fields read cart.checkOutResponse, so they stay null unless checkout has
                // already stored its response.
                cart.paymentMethodViewState.paymentAmount = cart.checkOutResponse?.checkOutData?.paymentAmount
                cart.paymentMethodViewState.createdAt = cart.checkOutResponse?.checkOutData?.createdAt
                cart.paymentMethodViewState.paypal = true
                cart.paymentMethodViewState.virtualAccount = false
                cart.paymentMethodViewState.payLater = false
                cart.paymentMethodViewState.creditDebitCard = false
                // Only the first non-null link whose rel is approval_url is used, and the loop
                // stops there.
                for (link in it) {
                    if (link != null && link.rel == "approval_url") {
                        // Strip stray wrapping characters from the approval link
                        paypalUrl = (link.href ?: "")
                            .replace("<", "")
                            .replace(">", "")
                            .replace(",", "")
                            .replace("\"", "")
                        break
                    }
                }
                when {
                    // This covers both no matching link and a link whose href was null or became
                    // empty after stripping, such as a href made only of quotes and commas.
                    paypalUrl.isNullOrEmpty() -> {
                        viewModel.sendEvent(ViewEvent.ToastEvent("Paypal payment url missing"))
                    }

                    else -> {
                        cart.paymentMethodViewState.accountNo = paypalUrl
                        viewModel.sendEvent(ViewEvent.NavigateEvent("thank_you"))
                    }
                }
            } ?: run {
                viewModel.sendEvent(ViewEvent.ToastEvent("Paypal payment url missing"))
            }
        }

        is NetworkResult.Failure -> {
            viewModel.sendEvent(ViewEvent.LoaderToggleEvent(false))
            // When there is no error body, the loader is hidden and no toast is shown.
            result.errorBody?.charStream()?.let {
                val errorText = it.readText()
                var errorResponse: PaypalCreateOrderResponse? = null
                try {
                    // A malformed body throws JsonParseException, which is caught so the toast
                    // falls back to the generic text.
                    errorResponse = Gson().fromJson<PaypalCreateOrderResponse>(
                        errorText,
                        PaypalResponseToken().type
                    )
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
                viewModel.sendEvent(ViewEvent.ToastEvent(errorResponse?.message ?: "Something went wrong"))
            }
        }

        else -> {
            viewModel.sendEvent(ViewEvent.LoaderToggleEvent(false))
            viewModel.sendEvent(ViewEvent.ToastEvent("Something went wrong"))
        }
    }
}
