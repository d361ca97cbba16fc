/*
 * Starts a pay-later checkout in two steps: it fetches the installment plans, then sends a
 * pay-later request built from the cart. The second call is made only when a payment type can be
 * derived from the plan group whose name matches the cart's paymentMethodBankKey, ignoring case.
 * The request is filled from the held checkout data, the cart item view states and the customer
 * values in stored preferences. handleResponse turns the creation result into shared cart state
 * and view events. Failures hide the loader and, where an error body can be read, show a toast
 * with its message or a default text.
 */
package com.cyrezo.ui.cart.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.network.product.InstallmentResponse
import app.network.NetworkResult
import app.events.AppUtils
import app.cart.model.CartItem
import app.cart.model.CustomerDetails
import app.cart.model.PayLaterRequest
import app.cart.model.PayLaterResponse

class PayLaterCoroutine  {
    companion object {
        /**
         * Each call waits for its result before the next step. The loader is expected to be
         * showing on entry, since every path here or in handleResponse ends by hiding it.
         */
        suspend fun execute(paymentMethodViewModel: PaymentMethodViewModel) {
            val res = paymentMethodViewModel.paymentRepository.getInstallmentPlans()

            when (res) {
                is NetworkResult.Success -> {
                    val payLaterPlans: InstallmentResponse = res.value
                    var installmentType = ""
                    // Only the first plan group matching the selected pay-later key is used;
                    // its plan with the most months decides the payment type.
                    payLaterPlans.data?.firstOrNull { data ->
                        data.name?.equals(
                            paymentMethodViewModel.cart.paymentMethodViewState.paymentMethodBankKey,
                            true
                        ) == true
                    }?.let { data ->
                        var monthsV = 0
                        // Only a plan with strictly more months replaces the current choice, so on
                        // a tie the earlier plan wins. Null plans and null month counts count as 0
                        // and are never picked. Example: months 3, 6, 6 with names "3 Months", "6
                        // Months", "6 Bulan" give "6_months".
                        data.plan?.forEach { plans ->
                            if ((plans?.months ?: 0) > monthsV) {
                                monthsV = plans?.months ?: 0
                                // If the chosen plan has a null planName, this yields empty text
                                // and the request is not sent, even though months was positive.
                                installmentType = (plans?.planName ?: "").replace(
                                    " ",
                                    "_"
                                )
                                // Kotlin's lowercase() uses the root locale, so the result does
                                // not depend on the device language.
                                installmentType = installmentType.lowercase()
                            }

                        }
                    }


                    // This is empty when no group matches the key or no plan has a positive month
                    // count. In that case no request is sent; the loader is hidden and a toast is
                    // shown.
                    if (installmentType.isNotEmpty()) {
                        val payLaterRequest = PayLaterRequest()
                        payLaterRequest.setKredivo()
                        val checkOutData =
                             paymentMethodViewModel.cart.checkOutResponse?.checkOutData
                        // externalId and amount are null when no checkout data is held; they are
                        // sent as they are.
                        payLaterRequest.externalId = (checkOutData?.paymentReqId)
                        payLaterRequest.amount = (checkOutData?.paymentAmount)
                        payLaterRequest.paymentType = (installmentType)

                        val cartItems =
                            ArrayList<CartItem>()

                        // Each cart item view state becomes one CartItem with quantity 1. When the
                        // list is null, an empty item list is sent.
                        paymentMethodViewModel.cart.cartViewState.cartItemViewStates?.forEach { it ->
                            val item = CartItem()
                            // Id and name come from sizeOptions first, then from the addon fields
                            // of variantOptions. They are null when both are absent.
                            item.id = (it.sizeOptions?.productId ?: it.variantOptions?.addonProductId)
                            item.name = (it.sizeOptions?.name ?: it.variantOptions?.name)
                            item.price = (it.price)
                            item.url = (it.imageUrl)
                            item.quantity = (1)
                            // A sizeOptions type of 1 gives EYEWEAR and 2 gives SUNWEAR. Any other
                            // value, including a missing sizeOptions, gives ADDON.
                            item.type = (
                                when (it.sizeOptions?.type) {
                                    1 -> "EYEWEAR"
                                    2 -> "SUNWEAR"
                                    else -> "ADDON"
                                }
                            )
                            cartItems.add(item)
                        }

                        payLaterRequest.items = (cartItems)

                        val orderId =
                             paymentMethodViewModel.cart.checkOutResponse?.checkOutData?.orderId
                        // A null orderId is written into the link as the text "null", because a
                        // Kotlin string template prints null that way.
                        payLaterRequest.backToStoreUri = ("shopapp://app/orderId/$orderId")

                        val customerDetails =
                            CustomerDetails()
                        // Customer data is read from stored preferences under the keys email, name
                        // and phone_no. The stored name goes into firstName only.
                        customerDetails.email = (
                            AppUtils.getStringPref(
                                 paymentMethodViewModel.context,
                                "email"
                            )
                        )
                        customerDetails.firstName = (
                            AppUtils.getStringPref(
                                 paymentMethodViewModel.context,
                                "name"
                            )
                        )
                        customerDetails.phone = (
                            AppUtils.getStringPref(
                                 paymentMethodViewModel.context,
                                "phone_no"
                            )
                        )
                        customerDetails.resetLastName()
                        payLaterRequest.customerDetails = (customerDetails)
                        val payLaterResult = paymentMethodViewModel.paymentRepository.createPayLaterPayment(
                            payLaterRequest
                        )

                        // handleResponse hides the loader itself on every branch, so nothing is
                        // sent here after it returns.
                        handleResponse(payLaterResult, paymentMethodViewModel)

                    } else {
                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false))
                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.ToastEvent("Something went wrong"))
                    }

                }
                is NetworkResult.Failure -> {
                    // A missing error body is read as empty text, so the default message is shown.
                    (res.errorBody?.charStream()?.let { it.readText() } ?: "").let {
                        var resData: InstallmentResponse? = null
                        try {
                            // Parsed as InstallmentResponse, whose message is used as plain text.
                            // The pay-later response instead carries a message object with an
                            // English field. Malformed JSON leaves resData null and the default
                            // text is shown.
                            resData = Gson().fromJson(it, PayLaterInfoToken().type)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                        }
                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false))
                        var msg = "Something went wrong"
                        resData?.message?.let { message -> msg = message }
                        paymentMethodViewModel.sendEvent(
                            PaymentMethodViewModel.ViewEvent.ToastEvent(
                                msg
                            )
                        )
                    }
                }
                else -> {
                    paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false))
                    paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.ToastEvent("Something went wrong"))
                }
            }
        }

        /**
         * Takes the generic result of createPayLaterPayment. On Success the loader is hidden
         * before the status check, so both the navigation and the exit happen with the loader
         * already off.
         */
        private suspend fun handleResponse(
            result: NetworkResult<*>,
            paymentMethodViewModel: PaymentMethodViewModel
        ) {
            when (result) {
                is NetworkResult.Success -> {
                    paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false))
                    // Precondition: a Success here must hold a PayLaterResponse, otherwise the
                    // cast throws.
                    val payLaterResponse: PayLaterResponse = result.value as PayLaterResponse
                    // A false or null status clears the cart, shows a failure toast and exits.
                    if (payLaterResponse.status == true) {
                        paymentMethodViewModel.cart.payLaterResponse = payLaterResponse
                        // The URL from the response data is stored in defaultBankKey, or empty
                        // text when it is absent.
                        paymentMethodViewModel.cart.paymentMethodViewState.defaultBankKey = payLaterResponse.data?.url ?: ""
                        // createdAt and paymentAmount come from the held checkout data, not from
                        // the pay-later response.
                        paymentMethodViewModel.cart.paymentMethodViewState.createdAt = paymentMethodViewModel.cart.checkOutResponse?.checkOutData?.createdAt
                        paymentMethodViewModel.cart.paymentMethodViewState.paymentAmount = paymentMethodViewModel.cart.checkOutResponse?.checkOutData?.paymentAmount
                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.NavigateEvent("thank_you"))
                    } else {
                        paymentMethodViewModel.cart.clearCart()
                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.ToastEvent("Payment Failed"))
                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.ExitEvent)
                    }

                }
                is NetworkResult.Failure -> {
                    // Unlike the failure branch in execute, a null error body shows no toast here.
                    // Only the loader is hidden below.
                    result.errorBody?.charStream()?.let { it.readText() }?.let {
                        var resData: PayLaterResponse? = null
                        try {
                            resData = Gson().fromJson(it, PayLaterResponseToken().type)
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                        }
                        var msg = "Something went wrong"
                        resData?.message?.en?.let { english -> msg = english }
                        paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.ToastEvent(msg))
                    }
                    // Runs after any toast on this path, whether or not a body was present.
                    paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false))
                }
                else -> {
                    paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.LoaderToggleEvent(false))
                    paymentMethodViewModel.sendEvent(PaymentMethodViewModel.ViewEvent.ToastEvent("Something went wrong"))
                }
            }
        }

        /**
         * Gives Gson the PayLaterResponse target type for error bodies of the creation call.
         */
        private open class PayLaterResponseToken : TypeToken<PayLaterResponse>()

        /**
         * Gives Gson the InstallmentResponse target type for error bodies of the plan lookup.
         */
        private open class PayLaterInfoToken : TypeToken<InstallmentResponse>()
    }

}
