/*
 * Runs the payment step of checkout. The chosen option is recorded in the shared Cart's
 * paymentMethodViewState, and on pay the code branches to virtual account, Kredivo pay-later,
 * card, or a fallback order call. Outcomes reach the screen as one-way ViewEvents sent through a
 * buffered channel and collected as eventFlow. Payment results and display details are written
 * back into the cart. For a card, onPayClick starts a Xendit authentication, the CVV overload of
 * checkCard stores the CVV and asks for instalment plans, and both card charges stop with an error
 * until authenticationId and the CVV are present.
 */
package com.cyrezo.ui.cart.viewModel

import app.network.NetworkResult
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.R
import com.cyrezo.ui.base.others.Cart
import com.cyrezo.ui.card.network.DataItem
import com.xendit.Xendit
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.map.search.BaseViewModel
import model.ImageSource
import model.StringResource
import app.events.AppUtilsHolder
import app.events.EventsManager
import io.branch.referral.util.BRANCH_STANDARD_EVENT as AnalyticsEvent
import app.cart.model.CardPaymentResponse
import app.cart.model.CheckOutData
import app.cart.model.InstallmentsItem
import app.cart.model.CartRepository
import app.cart.model.PayByCardCall
import app.cart.model.PayByVirtualAccountCoroutine
import app.cart.model.VirtualAccountPaymentResponse

/**
 * Nearly all state lives in the injected cart, not in this view model, so each change made here is
 * visible to every holder of that same Cart object.
 */
class PaymentMethodViewModel @Inject constructor(override val context: Context,
                                                 val paymentRepository: CartRepository,
                                                 val cart: Cart,
                                                 private val analytics: EventsManager) : BaseViewModel(repository = paymentRepository) {

    /**
     * Read once at construction. The methods below change this same object through
     * cart.paymentMethodViewState, so the screen sees those changes as long as the cart keeps this
     * instance.
     */
    val paymentMethodViewState = cart.paymentMethodViewState
    /**
     * A buffered channel keeps events sent while no collector is active. receiveAsFlow hands each
     * event to exactly one collector, so events are not replayed to a second observer.
     */
    private val eventChannel = Channel<ViewEvent>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()
    /**
     * Entry point of the pay button. The branch is chosen by paymentMethodBankKey, which
     * onPaymentOptionSelected sets.
     */
    fun onPayClick() {
        // The order is created first: the checkout call stores its answer in the cart and calls
        // onPayClick again, which then pays with the chosen method.
        if (cart.checkOutResponse == null) {
            // The loader is shown here and stays on until a later path hides it.
            sendEvent(ViewEvent.LoaderToggleEvent(true))
            viewModelScope.launch {
                checkOutCoroutine(this@PaymentMethodViewModel, cart.shippingViewState)
            }
            return
        }
        // The six bank keys go to payByVirtualAccount, which sets the method flags itself. A null
        // key or any unlisted key, for example "PAYPAL", falls to the else branch.
        when (cart.paymentMethodViewState.paymentMethodBankKey) {
            "BCA",
            "BNI",
            "BRI",
            "BSI",
            "PERMATA",
            "MANDIRI" -> {
                payByVirtualAccount()
            }
            "KREDIVO" -> {
                // Exactly one of the four method flags is left true, and it marks the method being
                // paid with.
                cart.paymentMethodViewState.virtualAccount = false
                cart.paymentMethodViewState.payLater = true
                cart.paymentMethodViewState.creditDebitCard = false
                cart.paymentMethodViewState.paypal = false

                sendEvent(ViewEvent.LoaderToggleEvent(true))
                viewModelScope
                    .launch {
                        PayLaterCoroutine.execute(this@PaymentMethodViewModel)
                    }
            }
            "card" -> {
                cart.paymentMethodViewState.virtualAccount = false
                cart.paymentMethodViewState.payLater = false
                cart.paymentMethodViewState.creditDebitCard = true
                cart.paymentMethodViewState.paypal = false
                sendEvent(ViewEvent.LoaderToggleEvent(true))
                // All inputs are read first. The when below reports only the first missing one, in
                // this order: checkout data, amount, token, external id.
                val checkoutData = cart.checkOutResponse?.checkOutData
                val amount = checkoutData?.paymentAmount
                val tokenId = cart.card?.tokenId
                val externalId = checkoutData?.paymentReqId
                when {
                    checkoutData == null -> {
                        reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "Checkout data not present")
                    }
                    amount == null -> {
                        reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "Amount not present")
                    }
                    tokenId == null -> {
                        reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "Token Id not present")
                    }
                    externalId == null -> {
                        reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "External Id not present")
                    }
                    else -> {
                        try {
                            // Only starts 3-D authentication with the card token and amount. The
                            // charge itself happens later, after XenditAuthCallback reports back
                            // with this view model, so the loader stays on meanwhile.
                            Xendit(context, "YOUR_XENDIT_PUBLIC_KEY").createAuthentication(
                                    tokenId,
                                    amount,
                                    XenditAuthCallback(paymentMethodViewModel = this@PaymentMethodViewModel))
                        } catch (e: Exception) {
                            // A thrown exception is first logged as a named analytics event
                            // carrying its message, then shown to the user as a generic error.
                            val event = analytics.newNamedEvent("xendit_crash")

                            event.put("Review Order", "Page")
                            event.put(e.message.orEmpty(), "Crash")

                            event.send()
                            e.printStackTrace()
                            reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "Something went wrong")
                        }

                    }
                }
            }
            else -> {

                // No method flags are set on this path. Without a paymentReqId nothing is launched
                // and no message is shown.
                val externalId = cart.checkOutResponse?.checkOutData?.paymentReqId

                if (externalId != null) {
                    viewModelScope.launch {
                        createPaypalOrderCoroutine(this@PaymentMethodViewModel, externalId)
                    }
                }
            }

        }
    }

    /**
     * Wraps the suspending send in a coroutine, so any caller can emit events without being
     * suspend itself.
     */
    fun sendEvent(event: ViewEvent) {
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }


    //function to send request for paying using payment option as virtual account
    fun payByVirtualAccount() {
        // The customer name comes from a stored preference and is sent as an empty string when
        // absent.
        val customerName = AppUtilsHolder.utils.getStringPref(context, "name")
        cart.paymentMethodViewState.virtualAccount = true
        cart.paymentMethodViewState.payLater = false
        cart.paymentMethodViewState.creditDebitCard = false
        cart.paymentMethodViewState.paypal = false

        // When reached from onPayClick the key is always one of the six banks. The null check only
        // matters for a direct call.
        val bankCode = cart.paymentMethodViewState.paymentMethodBankKey
        if (bankCode == null) {
            reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "Bank code is not present")
            return
        }
        val checkoutData = cart.checkOutResponse?.checkOutData
        val externalId = checkoutData?.paymentReqId
        if (externalId == null) {
            reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "Payment request code is not present")
            return
        }
        val amount = cart.checkOutResponse?.checkOutData?.paymentAmount
        if (amount == null) {
            reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "Payment amount is not present")
            return
        }

        viewModelScope.launch {
            // safeApiCall wraps the request in a NetworkResult. Success2 carries the body in
            // value, which is cast to the virtual account response.
            val resultPayByVirtualAccount = paymentRepository
                    .safeApiCall<Any>(PayByVirtualAccountCoroutine(
                            paymentRepository,
                            customerName.orEmpty(),
                            bankCode,
                            amount,
                            externalId))

            if (resultPayByVirtualAccount is NetworkResult.Success2) {
                toggleLoader(false, viewModel = this@PaymentMethodViewModel)
                val vaResp = resultPayByVirtualAccount.value as VirtualAccountPaymentResponse
                // The body's status decides the outcome, and a null status counts as failure. On
                // true, the response and the account details are stored and the screen moves to
                // "thank_you". Otherwise the cart is cleared and the screen exits after a toast.
                if (vaResp.status == true) {
                    cart.virtualAccountPaymentResponse = vaResp
                    val viewState = cart.paymentMethodViewState
                    viewState.accountNo = vaResp.data?.accountNumber
                    viewState.accountName = vaResp.data?.name
                    viewState.createdAt = cart.checkOutResponse?.checkOutData?.createdAt
                    viewState.defaultBankCode = vaResp.data?.expirationDate ?: ""
                    viewState.paymentAmount = amount
                    sendEvent(ViewEvent.NavigateEvent("thank_you"))
                } else {
                    cart.clearCart()
                    sendEvent(ViewEvent.ToastEvent("Payment Failed"))
                    sendEvent(ViewEvent.ExitEvent)
                }
            } else if (resultPayByVirtualAccount is NetworkResult.Failure) {
                // When the failure has no error body, the loader is hidden and a generic toast is shown.
                val reader = resultPayByVirtualAccount.errorBody?.charStream()
                // Without an error body, reportError hides the loader and shows the generic
                // message.
                if (reader != null) {
                    // readString closes the reader, so the error body can be read only once.
                    val read = readString(reader)
                    var message: VirtualAccountPaymentResponse? = null
                    try {

                        val gson = Gson()
                        // The error body is parsed as a VirtualAccountPaymentResponse just to get
                        // its English message. If the JSON is malformed, message stays null and
                        // the toast falls back to "Something went wrong".
                        message = gson.fromJson<VirtualAccountPaymentResponse>(read, object : TypeToken<VirtualAccountPaymentResponse>() {}.type)

                    } catch (e: JsonParseException) {
                        e.printStackTrace()
                    }
                    sendEvent(ViewEvent.LoaderToggleEvent(false))
                    sendEvent(ViewEvent.ToastEvent(message?.message?.en
                            ?: "Something went wrong"))


                } else {
                    reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "Something went wrong")
                }
            } else {
                // Covers every NetworkResult kind that is neither Success2 nor Failure.
                toggleLoader(false, viewModel = this@PaymentMethodViewModel)
                sendEvent(ViewEvent.ToastEvent("Something went wrong"))
            }
        }
    }


    /**
     * Read by both card charge methods, and each stops with an error while it is null. Nothing in
     * this view model resets it between payments.
     */
    var authenticationId : String? = null
    /**
     * Charges the whole amount on the card with no instalment plan. The loader is shown before the
     * checks, and reportError hides it again if a value is missing. The checks run in order, and
     * only the first missing value is reported.
     */
    fun processPayIfNoInstallmentPlans() {
        toggleLoader(true, viewModel = this@PaymentMethodViewModel)
        val checkoutData = cart.checkOutResponse?.checkOutData
        val amount = checkoutData?.paymentAmount
        val tokenId = cart.card?.tokenId
        val cvv = cart.card?.cvv
        val authId = authenticationId
        val externalId = checkoutData?.paymentReqId

        when {
            checkoutData == null -> {
                reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "Checkout data not present")
            }
            amount == null -> {
                reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "Amount not present")
            }
            tokenId == null -> {
                reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "Token Id not present")
            }
            cvv == null -> {
                reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "CVV not present")
            }

            authId == null -> {
                reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "Authentication Id not present")
            }

            externalId == null -> {
                reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "External Id not present")
            }
            else -> {
                viewModelScope.launch {
                    // The amount is charged in IDR against the token, the authentication id and
                    // the stored CVV. paymentReqId goes along as the external id.
                    val result = paymentRepository.safeApiCall<Any>(PayByCardCall(
                            paymentRepository,
                            tokenId,
                            authId,
                            amount,
                            cvv,
                            externalId,
                            true,
                            currency = "IDR"))
                    if (result is NetworkResult.Success2) {
                        toggleLoader(false, viewModel = this@PaymentMethodViewModel)
                        val response = result.value as CardPaymentResponse
                        // Success is read from response.data?.success. A missing data object or
                        // flag is handled like a declined payment: the cart is cleared and the
                        // screen exits.
                        if (response.data?.success == true) {
                            cart.cardPaymentResponse = response
                            val viewState = cart.paymentMethodViewState
                            // The paid amount is copied into the view state from the checkout
                            // data, because the card response is not used for it.
                            viewState.paymentAmount = cart.checkOutResponse?.checkOutData?.paymentAmount
                            sendEvent(ViewEvent.NavigateEvent("thank_you"))
                        } else {
                            cart.clearCart()
                            sendEvent(ViewEvent.ToastEvent("Payment Failed"))
                            sendEvent(ViewEvent.ExitEvent)
                        }
                    } else if (result is NetworkResult.Failure) {
                        val reader = result.errorBody?.charStream()
                        if (reader != null) {
                            val read = readString(reader)
                            // The card error body is read with the same message shape as the
                            // virtual account one, so both paths show message.en when it is
                            // present.
                            var message: VirtualAccountPaymentResponse? = null
                            try {

                                val gson = Gson()
                                message = gson.fromJson<VirtualAccountPaymentResponse>(read, object : TypeToken<VirtualAccountPaymentResponse>() {}.type)

                            } catch (e: JsonParseException) {
                                e.printStackTrace()
                            }
                            sendEvent(ViewEvent.LoaderToggleEvent(false))
                            sendEvent(ViewEvent.ToastEvent(message?.message?.en
                                    ?: "Something went wrong"))

                        } else {
                            reportError(backPressDisableFlag = false, viewModel = this@PaymentMethodViewModel, message = "Something went wrong")
                        }
                    } else {
                        toggleLoader(false, viewModel = this@PaymentMethodViewModel)
                        sendEvent(ViewEvent.ToastEvent("Something went wrong"))
                    }
                }
            }
        }
    }


    /**
     * Analytics go out first: a named click event with user details and a Branch ADD_PAYMENT_INFO
     * event, both tagged with the option key. The cart's view state is updated afterwards.
     */
    fun onPaymentOptionSelected(paymentOptionKey: String, card: DataItem?) {
        val event = analytics.newNamedEvent("Checkout - Payment - Payment options - Click")
        event.put(paymentOptionKey, "paymentOption")
        event.addUserDetails()
        event.send()

        val addPayment = analytics.newEventFromClass(AnalyticsEvent.ADD_PAYMENT_INFO)
        addPayment.configure("Add Payment Info", "Checkout")
        addPayment.putMetadata(paymentOptionKey, "paymentOption")
        addPayment.sendBranchStandardEvent()


        // Both keys are set to the same value. onPayClick branches on paymentMethodBankKey.
        cart.paymentMethodViewState.selectedPaymentBankKey = paymentOptionKey
        cart.paymentMethodViewState.paymentMethodBankKey = paymentOptionKey
        // The card is cleared on every selection and only the "card" branch sets it again.
        // Switching from a card to a bank therefore leaves no card in the cart.
        cart.card = null

        when (paymentOptionKey) {
            "BCA" -> {
                cart.paymentMethodViewState.paymentMethodBankStringViewState = StringResource(R.string.bank_bca)
                cart.paymentMethodViewState.paymentMethodBankDrawableViewState = ImageSource(R.drawable.bca)
            }
            "BNI" -> {
                cart.paymentMethodViewState.paymentMethodBankStringViewState = StringResource(R.string.bank_bni)
                cart.paymentMethodViewState.paymentMethodBankDrawableViewState = ImageSource(R.drawable.bni)
            }

            "BSI" -> {
                cart.paymentMethodViewState.paymentMethodBankStringViewState = StringResource(R.string.bank_bsi)
                cart.paymentMethodViewState.paymentMethodBankDrawableViewState = ImageSource(R.drawable.bsi)
            }

            "BRI" -> {
                cart.paymentMethodViewState.paymentMethodBankStringViewState = StringResource(R.string.bank_bri)
                cart.paymentMethodViewState.paymentMethodBankDrawableViewState = ImageSource(R.drawable.bri)
            }

            "card" -> {
                // If card is null, the shown bank string becomes null too. This branch does not
                // touch paymentMethodBankStringViewState, so an earlier value stays.
                cart.card = card
                cart.paymentMethodViewState.paymentMethodBankString = card?.cardNumber

                // A brand outside these four leaves the drawable from the previous selection in
                // place.
                when (card?.cardBrand) {
                    "MASTERCARD" -> cart.paymentMethodViewState.paymentMethodBankDrawableViewState = ImageSource(R.drawable.ic_mastercard)
                    "AMERICAN EXPRESS" -> cart.paymentMethodViewState.paymentMethodBankDrawableViewState = ImageSource(R.drawable.ic_american_express)
                    "JCB" -> cart.paymentMethodViewState.paymentMethodBankDrawableViewState = ImageSource(R.drawable.ic_jcb)
                    "VISA" -> cart.paymentMethodViewState.paymentMethodBankDrawableViewState = ImageSource(R.drawable.ic_visa)
                }
            }

            "PERMATA" -> {
                cart.paymentMethodViewState.paymentMethodBankStringViewState = StringResource(R.string.permata_bank)
                cart.paymentMethodViewState.paymentMethodBankDrawableViewState = ImageSource(R.drawable.permata)
            }

            "KREDIVO" -> {
                cart.paymentMethodViewState.paymentMethodBankStringViewState = StringResource(R.string.kredivo)
                cart.paymentMethodViewState.paymentMethodBankDrawableViewState = ImageSource(R.drawable.kredivo)
            }

            "MANDIRI" -> {
                cart.paymentMethodViewState.paymentMethodBankStringViewState = StringResource(R.string.bank_mandiri_and_other_banks)
                cart.paymentMethodViewState.paymentMethodBankDrawableViewState = ImageSource(R.drawable.mandiri)
            }

            else -> {

                // Any unlisted key is shown as PayPal, which matches the else branch of
                // onPayClick.
                cart.paymentMethodViewState.paymentMethodBankStringViewState = StringResource(R.string.paypal)
                cart.paymentMethodViewState.paymentMethodBankDrawableViewState = ImageSource(R.drawable.ic_paypal)

            }
        }
    }

    /**
     * The card step after the CVV sheet: keeps the CVV on the chosen card and asks the server for
     * the card's instalment plans on the amount to pay; with none, the card is charged in full.
     */
    fun checkCard(showLoader: Boolean, cvv: String) {
        // The CVV is stored before the checks, so it is kept even when the plan request is not
        // made. With no card in the cart nothing is stored, and the missing token is reported.
        if (showLoader) sendEvent(ViewEvent.LoaderToggleEvent(true))
        cart.card?.cvv = cvv
        val tokenId = cart.card?.tokenId
        val amount = cart.checkOutResponse?.checkOutData?.paymentAmount
        when {
            tokenId == null -> reportError(backPressDisableFlag = false, viewModel = this, message = "Token Id not present")
            amount == null -> reportError(backPressDisableFlag = false, viewModel = this, message = "Amount not present")
            else -> viewModelScope.launch { installmentPlansCoroutine(this@PaymentMethodViewModel, tokenId, amount) }
        }
    }

    /**
     * Charges the chosen card on the instalment plan picked in the plan sheet.
     */
    fun checkCard(showLoader: Boolean, checkOutData: CheckOutData?, installment: InstallmentsItem?) {
        // Unlike the other card paths, the amount and external id come from the checkOutData
        // argument, not from the cart.
        if (showLoader) sendEvent(ViewEvent.LoaderToggleEvent(true))
        val tokenId = cart.card?.tokenId
        val cvv = cart.card?.cvv
        val authId = authenticationId
        val amount = checkOutData?.paymentAmount
        val externalId = checkOutData?.paymentReqId
        val count = installment?.count
        val interval = installment?.interval
        when {
            checkOutData == null -> reportError(backPressDisableFlag = false, viewModel = this, message = "Checkout data not present")
            amount == null -> reportError(backPressDisableFlag = false, viewModel = this, message = "Amount not present")
            tokenId == null -> reportError(backPressDisableFlag = false, viewModel = this, message = "Token Id not present")
            cvv == null -> reportError(backPressDisableFlag = false, viewModel = this, message = "CVV not present")
            authId == null -> reportError(backPressDisableFlag = false, viewModel = this, message = "Authentication Id not present")
            externalId == null -> reportError(backPressDisableFlag = false, viewModel = this, message = "External Id not present")
            // A plan counts as present only when it has both a count and an interval.
            count == null || interval == null -> reportError(backPressDisableFlag = false, viewModel = this, message = "Installment plan not present")
            else -> viewModelScope.launch {
                CardPaymentCoroutine.execute(this@PaymentMethodViewModel, tokenId, authId, count, interval, cvv, amount, externalId)
            }
        }
    }

    /**
     * The delivery type the analytics report: "Deliver" or "Pick Up".
     */
    fun getDeliveryType(isDelivery: Boolean): String = if (isDelivery) "Deliver" else "Pick Up"

    /**
     * Hides the loader and shows message. With backPressDisableFlag the screen is left as well,
     * since the payment cannot go on.
     */
    private fun reportError(backPressDisableFlag: Boolean, viewModel: PaymentMethodViewModel, message: String) {
        // Every error path first hides the loader, so a failed check never leaves the spinner
        // showing.
        toggleLoader(false, viewModel)
        viewModel.sendEvent(ViewEvent.ToastEvent(message))
        if (backPressDisableFlag) viewModel.sendEvent(ViewEvent.ResetEvent)
    }

    private fun toggleLoader(isToShow: Boolean, viewModel: PaymentMethodViewModel) {
        viewModel.sendEvent(ViewEvent.LoaderToggleEvent(isToShow))
    }

    /**
     * use closes the reader even if readText throws, and the whole remaining stream is read into
     * one string.
     */
    private fun readString(reader: java.io.Reader): String = reader.use { it.readText() }


    /**
     * One-way commands the screen reacts to. NavigateEvent names its destination, for example
     * "thank_you", and ToastEvent and LoaderToggleEvent carry their payload.
     */
    sealed class ViewEvent {
        object BackEvent : ViewEvent()
        data class NavigateEvent(val navigateTo: String, val any: Any? = null) : ViewEvent()
        object ResetEvent : ViewEvent()
        object ExitEvent : ViewEvent()
        data class ToastEvent(val message: String) : ViewEvent()
        data class LoaderToggleEvent(val isToShow: Boolean) : ViewEvent()
    }
}
