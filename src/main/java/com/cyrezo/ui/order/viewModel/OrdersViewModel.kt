/*
 * Backs the purchase order and HTO appointment screens by holding their view state and routing UI
 * events into three buffered channels that the screens collect as flows. Event handlers launch
 * helper objects on viewModelScope for fetching, cancelling, downloading invoices and updating
 * prescriptions; this class only starts those coroutines and queues the loader event where it does
 * so. The companion's status functions read the loaded detail (orderDetailState.orderDetailData2
 * or htoState.detail), so that detail must be set before they run. They then rewrite the screen
 * flags from the order or appointment status. A pending or initiated payment starts one shared
 * countdown timer, which is replaced on each start and cancelled in onCleared.
 */
package com.cyrezo.ui.order.viewModel

import android.content.Context
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import app.map.search.BaseViewModel
import com.cyrezo.R
import com.cyrezo.ui.base.others.DownloadManager
import com.cyrezo.util.BundleData
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.ImageSource
import model.StringResource
import request.model.RequestPlanoUpdate
import order.state.OrderHistoryObservable
import app.order.OrderDetailData2
import app.order.OrdersRepository
import app.map.search.DownloadOrderInvoiceLambda
import app.network.product.ProductRepository
import app.events.AppUtils
import app.orders.viewmodel.OrderDetailViewModel
import app.orders.viewmodel.OrderDetailViewState
import app.orders.viewmodel.OrderListViewState
import app.orders.viewmodel.ProductCardViewState

/**
 * ViewModel for managing orders
 */
class OrdersViewModel @Inject constructor(
    override val context: Context,
    val orderRepository: OrdersRepository,
    val userPrefs: ProductRepository,
    downloadManager: DownloadManager
): BaseViewModel(
    repository = orderRepository,
    downloadManager = downloadManager
) {

    /**
     * With a buffered capacity, send only suspends once the buffer is full, and events sent while
     * no screen is collecting wait in the buffer. receiveAsFlow hands each event to exactly one
     * collector, so two collectors of orderEvents would split the events between them.
     */
    private val orderEventChannel = Channel<OrderEvent>(Channel.BUFFERED)
    val orderEvents = orderEventChannel.receiveAsFlow()

    /**
     * Kept separate from orderEventChannel so the purchase order screen receives only its own
     * effects.
     */
    private val purchaseOrderEffectChannel = Channel<PurchaseOrderEffect>(Channel.BUFFERED)
    val purchaseOrderEffects = purchaseOrderEffectChannel.receiveAsFlow()

    /**
     * Third independent channel for the HTO screen; it has the same buffering and single-consumer
     * behaviour as the other two.
     */
    private val htoEffectChannel = Channel<HtoOrderEffect>(Channel.BUFFERED)
    val htoEffects = htoEffectChannel.receiveAsFlow()

    /**
     * These state holders live as long as the ViewModel, and the companion functions mutate their
     * fields in place rather than replacing them.
     */
    val orderListState: OrderListViewState = OrderListViewState()
    val orderDetailState: OrderDetailViewModel = OrderDetailViewModel()
    val htoState: OrderDetailViewState = OrderDetailViewState()
    val prescriptionState: OrderHistoryObservable = OrderHistoryObservable()
    var loading = false
    var currentPage = 1
    var pageCount = 1
    /**
     * At most one timer is live at a time: startCountdown cancels the old one before creating a
     * new one.
     */
    private var paymentCountDownTimer: CountDownTimer? = null

    /**
     * Cancelling here stops onTick and onFinish from writing into orderDetailState after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        paymentCountDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Only the two prescription events are handled here, by turning them into an update request.
     * Every other OrderEvent is forwarded to the screen through orderEventChannel. The send runs
     * in a launched coroutine so this function never suspends the caller.
     */
    fun onEvent(event: OrderEvent) {
        when (event) {
            // The prescription picked for an order item is saved to the order, then the order
            // reloads.
            is OrderEvent.ChangePrescriptionEvent -> updatePrescription(
                RequestPlanoUpdate(id = event.prescriptionId, item_id = event.orderId).apply { setOrderType() }
            )
            is OrderEvent.UpdatePlanoEvent -> updatePrescription(
                RequestPlanoUpdate(id = event.prescriptionId, item_id = event.orderId, type = event.plano)
            )
            else -> viewModelScope.launch { orderEventChannel.send(event) }
        }
    }

    /**
     * The loader event is queued on orderEventChannel through the same onEvent before the update
     * coroutine is launched. Both run on viewModelScope, so they are dropped if the ViewModel is
     * cleared.
     */
    private fun updatePrescription(prescription: RequestPlanoUpdate) {
        onEvent(OrderEvent.ToggleLoaderEvent(true))
        viewModelScope.launch { UpdatePrescriptionWithOrderCoroutine(this@OrdersViewModel, prescription) }
    }

    /**
     * Forwards the effect unchanged; the purchase order screen collects it from
     * purchaseOrderEffects.
     */
    fun onEvent(event: PurchaseOrderEffect) {
        viewModelScope.launch { purchaseOrderEffectChannel.send(event) }
    }

    /**
     * Forwards the effect unchanged; the HTO screen collects it from htoEffects.
     */
    fun onEvent(event: HtoOrderEffect) {
        viewModelScope.launch { htoEffectChannel.send(event) }
    }

    /**
     * Only copies the given text to the clipboard through AppUtils. A null text does nothing.
     */
    fun openLink(text: String?) {
        if (text != null) {
            AppUtils.copyToClipboard(context, text)
        }
    }

    /**
     * The purchase order id wins when both are set; the HTO order id is used only when the
     * purchase id is null or empty. When neither has a value, no navigation event is sent.
     */
    fun loadOrderHistory() {
        if (orderDetailState.orderId.isNullOrEmpty() == false) {
            onEvent(
                OrderEvent.NavigateEvent(
                    navigateTo = "order_history",
                    any = BundleData(orderId = orderDetailState.orderId)
                )
            )
        } else if (htoState.orderId.isNullOrEmpty() == false) {
            onEvent(
                OrderEvent.NavigateEvent(
                    navigateTo = "order_history",
                    any = BundleData(orderId = htoState.orderId)
                )
            )
        }
    }

    /**
     * Loads one purchase order; the screen has switched the loader on.
     */
    fun getOrderDetails(orderNo: String) {
        // Each call launches its own coroutine and returns at once, so repeated calls run side by
        // side.
        viewModelScope.launch { PurchaseOrderDetailsFetch(this@OrdersViewModel, orderNo).fetch() }
    }

    /**
     * Unlike getOrderDetails, this method switches the loader on itself before the fetch coroutine
     * starts.
     */
    fun fetchHtoOrderDetails(appointmentId: String) {
        onEvent(OrderEvent.ToggleLoaderEvent(true))
        viewModelScope.launch { HtoOrderDetailsFetch(this@OrdersViewModel, appointmentId).fetch() }
    }

    /**
     * Same pattern as fetchHtoOrderDetails: the loader is switched on first, then the history
     * fetch is launched for the given order number.
     */
    fun fetchOrderHistory(orderNo: String) {
        onEvent(OrderEvent.ToggleLoaderEvent(true))
        viewModelScope.launch { OrderHistoryFetch(this@OrdersViewModel, orderNo).fetch() }
    }

    /**
     * Cancels a purchase order, or with isHto a home try-on appointment; the screen has switched
     * the loader on.
     */
    fun cancelOrder(orderNo: String, isHto: Boolean) {
        viewModelScope.launch {
            // isHto alone picks the helper: the fallback helper for appointments and the regular
            // one for purchase orders, both given this ViewModel and the same number.
            if (isHto) CancelOrderFallbackCoroutine(this@OrdersViewModel, orderNo)
            else CancelOrderCoroutine(this@OrdersViewModel, orderNo)
        }
    }

    /**
     * Fetches the invoice links of the order and hands them to the download manager.
     */
    fun downloadInvoice(orderNo: String) {
        viewModelScope.launch {
            // The lambda object is built with a listener that wraps this ViewModel, then run
            // through its invoke operator by the trailing parentheses.
            DownloadOrderInvoiceLambda(this@OrdersViewModel, orderNo, InvoiceDownloadListener(this@OrdersViewModel))()
        }
    }

    /**
     * Member form of the companion function, bound to this instance's htoState.
     */
    fun applyHtoStatus() = applyHtoStatus(this)

    /**
     * Member form of the companion function; it does nothing while
     * orderDetailState.orderDetailData2 is null.
     */
    fun applyOrderDetailStatus() = applyOrderDetailStatus(this)

    /**
     * Counts down to paymentDetails.expirationDate if it is present. Otherwise it counts to one
     * day after createdAt, and otherwise runs a full day. It ticks once per second into
     * orderDetailState.paymentTimer.
     */
    private fun startCountdown(model: OrderDetailData2) {
        // Cancelling first means an early return below, such as an already expired date, leaves no
        // old timer still writing paymentTimer.
        paymentCountDownTimer?.cancel()
        try {
            // one day by default
            var durationInMillis = 86400000L
            val calendar = Calendar.getInstance()
            val expirationDateStr = model.paymentDetails?.expirationDate
            // The expiration date wins over createdAt. For example, an expiration two hours ahead
            // gives 7,200,000 ms. If the date cannot be parsed (date is null), the one-day default
            // stays.
            if (expirationDateStr?.isNotEmpty() == true) {
                val date = AppUtils.parseGmtDate(
                    expirationDateStr,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
                date?.let {
                    // A date at or before now means the window has closed: paymentPending is
                    // cleared and no timer is started.
                    if (date.after(calendar.time)) {
                        durationInMillis = date.time - calendar.timeInMillis
                    } else {
                        //expired duration
                        orderDetailState.paymentPending = false
                        return
                    }
                }
            } else {
                // The deadline is createdAt plus one day. An order created three hours ago gives
                // 86,400,000 + created − now = 75,600,000 ms (21 h). A null, empty or unparseable
                // createdAt keeps the full day.
                model.createdAt?.let { createdAtStr ->
                    if (createdAtStr.isNotEmpty()) {
                        val date = AppUtils.parseGmtDate(
                            createdAtStr,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )

                        date?.let {
                            durationInMillis += date.time
                            // An order older than a day gives a negative duration. Android's
                            // CountDownTimer then calls onFinish right away on start, which clears
                            // paymentPending.
                            durationInMillis = durationInMillis - System.currentTimeMillis()
                        }
                    }
                }
            }
            // Each call replaces the previous timer. The interval is 1000 ms, matching the seconds shown.
            paymentCountDownTimer = object : CountDownTimer(durationInMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The hours wrap at 24, so a duration above a day shows only the remainder.
                    // For example, 3,725,000 ms gives 1 h, 2 min, 5 s, shown as "01 : 02 : 05".
                    val hour = millisUntilFinished / (1000 * 60 * 60) % 24
                    val minute = millisUntilFinished / (1000 * 60) % 60
                    val second = (millisUntilFinished / 1000) % 60

                    // Values below 10 get a leading zero as a string; others stay numbers, and
                    // both forms print the same in the template.
                    val hoursStr = if (hour < 10) "0"+hour else hour
                    val minutesStr = if (minute < 10) "0"+minute else minute
                    val secondsStr = if (second < 10) "0"+second else second
                    orderDetailState.paymentTimer = "$hoursStr : $minutesStr : $secondsStr"
                }

                override fun onFinish() {
                    // The text in paymentTimer keeps the last tick's value; only the pending flag
                    // changes at the end.
                    orderDetailState.paymentPending = false
                }
            }.start()
        }catch (e: Exception){
            // Any failure while parsing or creating the timer is printed and swallowed. No timer
            // runs then, and paymentPending keeps whatever the caller set.
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * The three buttons are reset before the status is read. If htoState.detail is null, they
         * stay hidden and orderStatus keeps its previous value.
         */
        fun applyHtoStatus(model: OrdersViewModel) {
            model.htoState.showRescheduleAppointment = false
            model.htoState.showCancelAppointment = false
            model.htoState.showBottomDetails = false

            val data = model.htoState.detail
            data?.let {
                // Confirmed and pending both show reschedule, cancel and bottom details; they
                // differ only in the label. Cancelled shows only its label, and any other status,
                // including null, is labelled completed.
                when (data.appointmentStatus) {
                    "appointment_confirmed" -> {
                        model.htoState.showRescheduleAppointment = true
                        model.htoState.showCancelAppointment = true
                        model.htoState.showBottomDetails = true
                        model.htoState.orderStatus = StringResource(R.string.booking_confirmed)
                    }
                    "appointment_pending" -> {
                        model.htoState.orderStatus = StringResource(R.string.booking_pending)
                        model.htoState.showCancelAppointment = true
                        model.htoState.showRescheduleAppointment = true
                        model.htoState.showBottomDetails = true
                    }
                    "appointment_cancelled" -> {
                        model.htoState.orderStatus = StringResource(R.string.booking_canceled)
                    }
                    else -> {
                        model.htoState.orderStatus = StringResource(R.string.booking_completed)
                    }
                }
            }
        }

        /**
         * The resets below run on every call so flags from a previously shown order do not carry
         * over. Fields written only in some branches, such as accountNo, paymentMethod or
         * storeTiming, are not reset and keep their earlier value when their branch is not taken.
         */
        fun applyOrderDetailStatus(model: OrdersViewModel) {
            model.orderDetailState.orderDetailData2?.let { data ->
                model.orderDetailState.orderId = data.orderNo
                model.orderDetailState.showPaymentPending = false
                model.orderDetailState.paymentPending = false
                model.orderDetailState.showDownloadInvoice = false
                model.orderDetailState.showCancelOrder = false
                model.orderDetailState.showReturnOrder = false
                model.orderDetailState.buttonText = null
                model.orderDetailState.creditDebitCard = false
                model.orderDetailState.payLater = false
                model.orderDetailState.virtualAccount = false
                model.orderDetailState.paypal = false
                model.orderDetailState.otherPayment = false
                model.orderDetailState.voucher = null
                model.orderDetailState.referralAmount = null
                model.orderDetailState.useReferralCredit = false
                // Each status sets the label and turns on a subset of the flags cleared above.
                // Statuses not listed fall to the last branch and are shown as in transit, with
                // return and invoice available.
                when (data.orderStatus) {
                    "payment_pending" -> {
                        model.orderDetailState.orderStatus = StringResource(R.string.payment_pending)
                        model.orderDetailState.showPaymentPending = true
                        // This checks the order's own paymentMethod, not
                        // paymentDetails.paymentMethod, which the payment block below uses.
                        if (data.paymentMethod == "VIRTUAL_ACCOUNT") {
                            model.orderDetailState.buttonText =
                                StringResource(R.string.payment_instructions)
                        }
                        model.orderDetailState.paymentPending = true
                        model.orderDetailState.showCancelOrder = true
                        // The countdown is started after paymentPending is set true, because the
                        // timer may clear it again, for example when the expiration date has
                        // already passed.
                        model.startCountdown(data)
                    }
                    "order_confirmed" -> {
                        model.orderDetailState.orderStatus = StringResource(R.string.order_confirmed)
                        model.orderDetailState.showCancelOrder = true
                        model.orderDetailState.showReturnOrder = true
                        model.orderDetailState.showDownloadInvoice = true
                    }
                    "order_returned" -> {
                        model.orderDetailState.orderStatus = StringResource(R.string.order_returned)
                        model.orderDetailState.showDownloadInvoice = true
                    }
                    "order_completed" -> {
                        model.orderDetailState.orderStatus = StringResource(R.string.order_completed)
                        model.orderDetailState.showReturnOrder = true
                        model.orderDetailState.showDownloadInvoice = true
                    }
                    "order_shipped" -> {
                        model.orderDetailState.orderStatus = StringResource(R.string.order_shipped)
                        model.orderDetailState.showReturnOrder = true
                        model.orderDetailState.showDownloadInvoice = true
                    }
                    "order_pickup_pending" -> {

                        model.orderDetailState.orderStatus = StringResource(R.string.order_pickup_pending)
                        model.orderDetailState.showReturnOrder = true
                        model.orderDetailState.showDownloadInvoice = true
                    }
                    "ready_to_collect" -> {

                        model.orderDetailState.orderStatus = StringResource(R.string.ready_to_collect)
                        model.orderDetailState.showReturnOrder = true
                        model.orderDetailState.showDownloadInvoice = true
                    }
                    "order_delivered" -> {

                        model.orderDetailState.orderStatus = StringResource(R.string.order_delivered)
                        model.orderDetailState.showReturnOrder = true
                        model.orderDetailState.showDownloadInvoice = true
                    }
                    "ready_for_delivery" -> {

                        model.orderDetailState.orderStatus = StringResource(R.string.ready_for_delivery)
                        model.orderDetailState.showReturnOrder = true
                        model.orderDetailState.showDownloadInvoice = true
                    }
                    "payment_failed" -> {
                        model.orderDetailState.orderStatus = StringResource(R.string.payment_failed)
                        model.orderDetailState.buttonText = StringResource(R.string.reorder)
                    }
                    "payment_cancelled" -> {
                        // Reuses the failed label, but without the reorder button that
                        // payment_failed adds.
                        model.orderDetailState.orderStatus = StringResource(R.string.payment_failed)
                    }
                    "payment_initiated" -> {
                        model.orderDetailState.orderStatus = StringResource(R.string.payment_initiated)
                        model.orderDetailState.showPaymentPending = true
                        model.orderDetailState.showCancelOrder = true
                        // Unlike payment_pending, paymentPending is not set here and stays false
                        // from the reset; the countdown can still fill paymentTimer.
                        model.startCountdown(data)
                    }
                    "order_cancelled" -> {

                        model.orderDetailState.orderStatus = StringResource(R.string.order_cancelled)
                    }
                    "payment_confirmed" -> {
                        model.orderDetailState.orderStatus = StringResource(R.string.payment_confirmed)

                        model.orderDetailState.showReturnOrder = true
                        model.orderDetailState.showDownloadInvoice = true
                    }
                    else -> {
                        model.orderDetailState.orderStatus = StringResource(R.string.in_transit)
                        model.orderDetailState.showReturnOrder = true
                        model.orderDetailState.showDownloadInvoice = true
                    }
                }

                data.createdAt?.let {
                    // Rewrites the timestamp as day, short month, year and 12-hour time with
                    // AM/PM.
                    model.orderDetailState.orderDate =
                        AppUtils.convertDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy, hh:mm a")
                }

                // A fresh list replaces the old one, with each frame mapped against the order's
                // baseUrl. Null frames leave the previous list in place.
                data.frames?.let { frames ->
                    model.orderDetailState.orderItemViewStates = ArrayList(frames.map {
                        it.toViewModel(data.baseUrl)
                    })
                }

                // An amount of 0 falls back to the order's paymentAmount. For example, amount 0
                // with paymentAmount 150000 shows 150000.
                data.paymentDetails?.let { paymentDetails ->
                    model.orderDetailState.paymentAmount =
                        if (paymentDetails.amount == 0) data.paymentAmount
                        else paymentDetails.amount

                    // A null or unlisted method falls to the last branch, which sets otherPayment
                    // and shows the raw method text.
                    when (paymentDetails.paymentMethod) {
                        "CARD" -> {
                            model.orderDetailState.creditDebitCard = true
                            // For cards, the masked number fills both the bank text and the method
                            // text.
                            model.orderDetailState.paymentMethodBankString =
                                paymentDetails.maskedCardNumber
                            model.orderDetailState.paymentMethod =
                                paymentDetails.maskedCardNumber
                            // An unlisted card brand leaves the icon as it was before this call.
                            when (paymentDetails.cardBrand) {
                                "MASTERCARD" -> {
                                    //MASTERCARD
                                    model.orderDetailState.paymentMethodBankDrawableViewState =
                                        ImageSource(R.drawable.ic_mastercard)
                                }

                                "VISA" -> {
                                    //VISA
                                    model.orderDetailState.paymentMethodBankDrawableViewState =
                                        ImageSource(R.drawable.ic_visa)
                                }

                                "JCB" -> {
                                    //JCB
                                    model.orderDetailState.paymentMethodBankDrawableViewState =
                                        ImageSource(R.drawable.ic_jcb)
                                }

                                "AMERICAN EXPRESS" -> {
                                    //AMERICAN EXPRESS
                                    model.orderDetailState.paymentMethodBankDrawableViewState =
                                        ImageSource(R.drawable.ic_american_express)
                                }
                            }
                        }
                        "CARDLESS_PAYMENT" -> {
                            //KREDIVO
                            model.orderDetailState.payLater = true
                            // Both the label and the method text come from the same string
                            // resource, one as a resource reference and one resolved through
                            // context.
                            model.orderDetailState.paymentMethodBankStringViewState =
                                StringResource(R.string.kredivo)
                            model.orderDetailState.paymentMethodBankDrawableViewState =
                                ImageSource(R.drawable.kredivo)
                            model.orderDetailState.paymentMethod =
                                model.context.getString(R.string.kredivo)
                        }
                        "VIRTUAL_ACCOUNT" -> {
                            //VIRTUAL ACCOUNT
                            model.orderDetailState.virtualAccount = true
                            // The account number and name are copied as they arrive and are shown
                            // only with the virtualAccount flag.
                            model.orderDetailState.accountNo = paymentDetails.accountNumber
                            model.orderDetailState.accountName = paymentDetails.name
                            model.orderDetailState.paymentMethod =
                                model.context.getString(R.string.virtual_account)


                            // Each listed bank code maps to its own label and logo. Any other
                            // code, including null, gets the shared fallback label and logo.
                            when (paymentDetails.bankCode) {
                                "BSI" -> {
                                    model.orderDetailState.paymentMethodBankStringViewState =
                                        StringResource(R.string.bank_bsi)
                                    model.orderDetailState.paymentMethodBankDrawableViewState =
                                        ImageSource(R.drawable.bsi)
                                }

                                "BNI" -> {
                                    model.orderDetailState.paymentMethodBankStringViewState =
                                        StringResource(R.string.bank_bni)
                                    model.orderDetailState.paymentMethodBankDrawableViewState =
                                        ImageSource(R.drawable.bni)
                                }

                                "BRI" -> {
                                    model.orderDetailState.paymentMethodBankStringViewState =
                                        StringResource(R.string.bank_bri)
                                    model.orderDetailState.paymentMethodBankDrawableViewState =
                                        ImageSource(R.drawable.bri)
                                }

                                "BCA" -> {
                                    model.orderDetailState.paymentMethodBankStringViewState =
                                        StringResource(R.string.bank_bca)
                                    model.orderDetailState.paymentMethodBankDrawableViewState =
                                        ImageSource(R.drawable.bca)
                                }

                                "PERMATA" -> {
                                    model.orderDetailState.paymentMethodBankStringViewState =
                                        StringResource(R.string.permata_bank)
                                    model.orderDetailState.paymentMethodBankDrawableViewState =
                                        ImageSource(R.drawable.permata)
                                }

                                else -> {
                                    model.orderDetailState.paymentMethodBankStringViewState =
                                        StringResource(R.string.bank_mandiri_and_other_banks)
                                    model.orderDetailState.paymentMethodBankDrawableViewState =
                                        ImageSource(R.drawable.mandiri)
                                }
                            }
                        }
                        "PAYPAL" -> {
                            //PAYPAL
                            model.orderDetailState.paypal = true
                        }
                        else -> {
                            // The raw method string is shown as-is and may be null.
                            model.orderDetailState.otherPayment = true
                            model.orderDetailState.paymentMethodBankString = paymentDetails.paymentMethod
                        }
                    }
                }
                // Either address field being non-null is enough for delivery. Otherwise the
                // store's pickup details are shown, even when addressDetails exists with both of
                // those fields null.
                val shouldIncludeAddress =
                    data.addressDetails?.address != null || data.addressDetails?.addressDetails != null
                model.orderDetailState.delivery = shouldIncludeAddress
                if (model.orderDetailState.delivery == true) {
                    data.addressDetails?.let { addressData ->
                        model.orderDetailState.addressLabel =
                            addressData.labelAddress
                        model.orderDetailState.address = addressData.addressDetails
                        // A receiver name R with no phone gives "R ()". A null receiver name makes
                        // the whole value null.
                        model.orderDetailState.nameAndPhoneNo =
                            addressData.receiverName?.plus(" (")
                                ?.plus(addressData.addressPhoneNumber ?: "")?.plus(")")
                    }
                } else {
                    data.store?.let { store ->
                        model.orderDetailState.addressLabel = store.name
                        model.orderDetailState.address = store.address
                        model.orderDetailState.nameAndPhoneNo = store.phone
                        model.orderDetailState.storeTiming = store.storeTiming
                    }
                }
                //voucher
                if (data.voucherCode.isNullOrEmpty() == false
                    && data.voucherCode.equals("NA", false) == false
                ) {
                    // The "NA" check is case-sensitive, so only exactly "NA" is treated as no
                    // voucher. Both voucher fields are written together.
                    model.orderDetailState.voucherDiscountedAmount = data.orderDiscountAmount
                    model.orderDetailState.voucher = data.voucherCode
                }

                //discounts
                if ((data.saturdaysPointsCredit ?: 0) > 0) {
                    // A null credit counts as 0, so only a positive credit sets referralAmount and
                    // the flag.
                    model.orderDetailState.referralAmount = data.saturdaysPointsCredit
                    model.orderDetailState.useReferralCredit = true
                }

                // Written on every call that has data, regardless of status or payment method.
                model.orderDetailState.finalAmount = data.orderAmount
            }
        }
    }

    /**
     * Events the screen collects through orderEvents. ChangePrescriptionEvent and UpdatePlanoEvent
     * are consumed in onEvent and never reach the screen.
     */
    sealed class OrderEvent {
        object ClearEvent : OrderEvent()

        data class ShowToastEvent(
            val message: String
        ) : OrderEvent()

        data class NavigateEvent(
            val navigateTo: String,
            val any: Any? = null
        ): OrderEvent()

        data class ToggleLoaderEvent(
            val isToShow: Boolean,
        ) : OrderEvent()

        object RetryEvent : OrderEvent()

        data class ChangePrescriptionClickedEvent(
            val viewState : ProductCardViewState? = null,
        ): OrderEvent()

        /**
         * The default status is the same string that applyOrderDetailStatus maps to the
         * order_cancelled label.
         */
        data class UpdatePurchaseOrderStatusEvent(
            val orderNo: String,
            val orderStatus: String = "order_cancelled"
        ): OrderEvent()

        /**
         * The default status is the same string that applyHtoStatus maps to the cancelled label.
         */
        data class UpdateHtoOrderStatusEvent(
            val orderNo: String,
            val orderStatus: String = "appointment_cancelled"
        ): OrderEvent()

        data class ChangePrescriptionEvent(
            val orderId: String,
            val prescriptionId: String
        ): OrderEvent()

        data class ChangePrescriptionImageEvent(
            val orderId: String,
            val prescriptionImageSourceType: Int,
            val webImageLink: String,
            val deviceImageLink: String
        ): OrderEvent()

        data class UpdatePlanoEvent(
            val orderId: String,
            val prescriptionId: String,
            val plano: String
        ): OrderEvent()

        data class AcceptEUploadEUSelectedUseEUploadEvent(
            val orderId: String,
            val isSelected: Boolean
        ): OrderEvent()
    }

    /**
     * Effects for the purchase order list screen, delivered only through purchaseOrderEffects.
     */
    sealed class PurchaseOrderEffect {
        data class PurchaseOrderToggleLoaderEffect(
            val isToShow: Boolean,
        ) : PurchaseOrderEffect()

        data class PurchaseOrderShowToastEffect(
            val message: String
        ) : PurchaseOrderEffect()

        object CartClicked : PurchaseOrderEffect()

        /**
         * The default route string is used unless the sender passes another one.
         */
        data class NavigateToPurchaseOrderDetail(
            val navigateTo: String = "purchase_order_detail_page",
            val data: Any? = null,
        ) : PurchaseOrderEffect()
    }

    /**
     * Effects for the HTO list screen, delivered only through htoEffects.
     */
    sealed class HtoOrderEffect {
        data class HtoToggleLoaderEffect(
            val isToShow: Boolean,
        ) : HtoOrderEffect()

        data class HtoShowToastEffect(
            val message: String
        ) : HtoOrderEffect()

        object HtoRefreshEffect : HtoOrderEffect()

        /**
         * As with the purchase order effect, the route has a default and the payload is optional.
         */
        data class NavigateToHtoOrderDetail(
            val navigateTo: String = "hto_order_detail_page",
            val any: Any? = null,
        ) : HtoOrderEffect()
    }
}
