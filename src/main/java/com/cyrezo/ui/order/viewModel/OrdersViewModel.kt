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
import order.state.OrderHistoryObservable
import app.order.OrderDetailData2
import order.OrdersRepository
import app.network.product.ProductRepository
import app.events.AppUtils
import app.orders.viewmodel.OrderDetailViewModel
import app.orders.viewmodel.OrderDetailViewState
import app.orders.viewmodel.OrderListViewState

/**
 * ViewModel for managing orders
 */
class OrdersViewModel @Inject constructor(
    private val context: Context,
    private val orderRepository: OrdersRepository,
    private val userPrefs: ProductRepository,
    downloadManager: DownloadManager
): BaseViewModel(
    repository = orderRepository,
    downloadManager = downloadManager
) {

    /**
     * Buffered channels let onEvent return without waiting for a collector. receiveAsFlow delivers
     * each event to a single collector, so every event is consumed once.
     */
    private val orderEventChannel = Channel<OrderEvent>(Channel.BUFFERED)
    val orderEvents = orderEventChannel.receiveAsFlow()

    private val purchaseOrderEffectChannel = Channel<PurchaseOrderEffect>(Channel.BUFFERED)
    val purchaseOrderEffects = purchaseOrderEffectChannel.receiveAsFlow()

    private val htoEffectChannel = Channel<HtoOrderEffect>(Channel.BUFFERED)
    val htoEffects = htoEffectChannel.receiveAsFlow()

    val orderListState: OrderListViewState = OrderListViewState()
    val orderDetailState: OrderDetailViewModel = OrderDetailViewModel()
    val htoState: OrderDetailViewState = OrderDetailViewState()
    val prescriptionState: OrderHistoryObservable = OrderHistoryObservable()
    var loading = false
    var currentPage = 1
    var pageCount = 1

    fun onEvent(event: OrderEvent) {
        // Sent from viewModelScope, so events raised after the ViewModel is cleared are never
        // sent.
        viewModelScope.launch { orderEventChannel.send(event) }
    }

    fun onEvent(event: PurchaseOrderEffect) {
        viewModelScope.launch { purchaseOrderEffectChannel.send(event) }
    }

    fun onEvent(event: HtoOrderEffect) {
        viewModelScope.launch { htoEffectChannel.send(event) }
    }

    fun openLink(text: String?) {
        // A null text is ignored; otherwise the text is copied to the clipboard.
        if (text != null) {
            AppUtils.copyToClipboard(context, text)
        }
    }

    fun loadOrderHistory() {
        // The purchase order id takes precedence over the home try-on id. If both are null or
        // empty, no navigation event is sent.
        if (orderDetailState.orderId.isNullOrEmpty() == false) {
            onEvent(
                OrderEvent.NavigateTo(
                    navigateTo = "order_history",
                    any = BundleData(orderId = orderDetailState.orderId)
                )
            )
        } else if (htoState.orderId.isNullOrEmpty() == false) {
            onEvent(
                OrderEvent.NavigateTo(
                    navigateTo = "order_history",
                    any = BundleData(orderId = htoState.orderId)
                )
            )
        }
    }

    /**
     * Counts down to paymentDetails.expirationDate if it is present. Otherwise it counts to one
     * day after createdAt, and otherwise runs a full day. It ticks once per second into
     * orderDetailState.countdownText.
     */
    private fun startCountdown(model: OrderDetailData2) {
        try {
            // one day by default
            var durationInMillis = 86400000L
            val calendar = Calendar.getInstance()
            val expirationDateStr = model.paymentDetails?.expirationDate
            if (expirationDateStr?.isNotEmpty() == true) {
                val date = AppUtils.parseGmtDate(
                    expirationDateStr,
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                )
                date?.let {
                    // Only a future expiration sets the duration. Example: expires 18:00, now
                    // 17:30, gives 1,800,000 ms. An unparseable expirationDate leaves the one-day
                    // default in place.
                    if (date.after(calendar.time)) {
                        val diff = date.time - calendar.timeInMillis
                        durationInMillis = diff
                    } else {
                        //expired duration
                        orderDetailState.showCountdown = false
                        // Returning here hides the countdown and starts no timer for an already
                        // expired payment.
                        return
                    }
                }
            } else {
                model.createdAt?.let { createdAtStr ->
                    if (createdAtStr.isNotEmpty()) {
                        val date = AppUtils.parseGmtDate(
                            createdAtStr,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                        )

                        // Deadline is creation time plus the one-day default, minus now. Example:
                        // created 10:00, now 15:00, gives 24 h + 10:00 − 15:00 = 19 h left. If
                        // createdAt is missing, empty or unparseable, the full day is used.
                        date?.let {
                            durationInMillis += date.time
                            val diff = durationInMillis - System.currentTimeMillis()
                            durationInMillis = diff
                        }
                    }
                }
            }
            // Each call starts a new timer. The interval is 1000 ms, matching the seconds shown.
            object : CountDownTimer(durationInMillis, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Hours are taken modulo 24, so the display covers 00 to 23 only. Example:
                    // 90,061,000 ms gives hour 1, minute 1, second 1, shown as "01 : 01 : 01".
                    val hour = millisUntilFinished / (1000 * 60 * 60) % 24
                    val minute = millisUntilFinished / (1000 * 60) % 60
                    val second = (millisUntilFinished / 1000) % 60

                    // A value under 10 gets a leading "0" and becomes a String; otherwise the Long
                    // itself is interpolated. Both render the same way in the template.
                    val hoursStr = if (hour < 10) "0"+hour else hour
                    val minutesStr = if (minute < 10) "0"+minute else minute
                    val secondsStr = if (second < 10) "0"+second else second
                    orderDetailState.countdownText = "$hoursStr : $minutesStr : $secondsStr"
                }

                override fun onFinish() {

                }
            }.start()
        }catch (e: Exception){
            // Parse or timer errors are only printed. countdownText and showCountdown keep
            // whatever they held before.
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Sets htoState's status text and action flags from htoState.detail.appointmentStatus.
         */
        fun applyHtoStatus(model: OrdersViewModel) {
            // Actions are cleared first so that only confirmed and pending appointments re-enable
            // them. A null detail leaves them all hidden and the status text unchanged.
            model.htoState.showRescheduleAppointment = false
            model.htoState.showCancelAppointment = false
            model.htoState.showBottomDetails = false

            val data = model.htoState.detail
            data?.let {
                // Any status other than the three listed is shown as completed.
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
         * Fills orderDetailState from orderDetail: status text and actions, date, frames, payment,
         * address or store, voucher, points and total.
         */
        fun applyOrderDetailStatus(model: OrdersViewModel) {
            // Does nothing when orderDetail is null. The flags below are reset first so values
            // from a previously shown order do not carry over, since the state object is reused.
            model.orderDetailState.orderDetail?.let { data ->
                model.orderDetailState.orderId = data.orderNo
                model.orderDetailState.showPaymentProgress = false
                model.orderDetailState.showDownloadInvoice = false
                model.orderDetailState.showReturnOrder = true
                model.orderDetailState.actionLabel = null
                // Unlisted statuses fall through to the in-transit label with return and invoice
                // enabled.
                when (data.orderStatus) {
                    "payment_pending" -> {
                        model.orderDetailState.orderStatus = StringResource(R.string.payment_pending)
                        model.orderDetailState.showPaymentProgress = true
                        // The instructions action is offered only for virtual-account payments
                        // that are still pending.
                        if (data.paymentMethod == "VIRTUAL_ACCOUNT") {
                            model.orderDetailState.actionLabel =
                                StringResource(R.string.payment_instructions)
                        }
                        model.orderDetailState.showCountdown = true
                        model.startCountdown(data)
                    }
                    "order_confirmed" -> {
                        model.orderDetailState.orderStatus = StringResource(R.string.order_confirmed)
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
                        // Only a failed payment gets the reorder action. A cancelled payment
                        // reuses the failed label without an action.
                        model.orderDetailState.actionLabel = StringResource(R.string.reorder)
                    }
                    "payment_cancelled" -> {
                        model.orderDetailState.orderStatus = StringResource(R.string.payment_failed)
                    }
                    "payment_initiated" -> {
                        model.orderDetailState.orderStatus = StringResource(R.string.payment_initiated)
                        model.orderDetailState.showPaymentProgress = true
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
                    // Reformats the ISO UTC creation time for display, for example as "05 Mar
                    // 2024, 02:30 PM".
                    model.orderDetailState.appointmentDate =
                        AppUtils.convertDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy, hh:mm a")
                }

                data.frames?.let { frames ->
                    model.orderDetailState.frameItems = frames.map {
                        it.toViewModel(data.baseUrl)
                    }
                }

                // A zero amount in paymentDetails falls back to the order-level paymentAmount.
                data.paymentDetails?.let { paymentDetails ->
                    model.orderDetailState.paymentAmount =
                        if (paymentDetails.amount == 0) data.paymentAmount
                        else paymentDetails.amount

                    when (paymentDetails.paymentMethod) {
                        "CARD" -> {
                            model.orderDetailState.showCard = true
                            model.orderDetailState.paymentMethodText =
                                paymentDetails.maskedCardNumber
                            model.orderDetailState.paymentMethodName =
                                paymentDetails.maskedCardNumber
                            // An unlisted card brand leaves the bank drawable unchanged.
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
                            model.orderDetailState.showCardless = true
                            model.orderDetailState.paymentMethodBankStringViewState =
                                StringResource(R.string.kredivo)
                            model.orderDetailState.paymentMethodBankDrawableViewState =
                                ImageSource(R.drawable.kredivo)
                            model.orderDetailState.paymentMethodName =
                                model.context.getString(R.string.kredivo)
                        }
                        "VIRTUAL_ACCOUNT" -> {
                            //VIRTUAL ACCOUNT
                            model.orderDetailState.showVirtualAccount = true
                            model.orderDetailState.virtualAccountNumber = paymentDetails.accountNumber
                            model.orderDetailState.virtualAccountName = paymentDetails.name
                            model.orderDetailState.paymentMethodName =
                                model.context.getString(R.string.virtual_account)


                            // Any bank code not listed is shown with the Mandiri / other banks
                            // label and icon.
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
                            model.orderDetailState.showPaypal = true
                        }
                        else -> {
                            model.orderDetailState.showOtherPayment = true
                            model.orderDetailState.paymentMethodText = paymentDetails.paymentMethod
                        }
                    }
                }
                // Delivery address is shown if either field is present. Otherwise the store's
                // details fill the same location, address and contact fields.
                val shouldIncludeAddress =
                    data.addressDetails?.address != null || data.addressDetails?.addressDetails != null
                model.orderDetailState.showAddress = shouldIncludeAddress
                if (model.orderDetailState.showAddress == true) {
                    data.addressDetails?.let { addressData ->
                        model.orderDetailState.locationName =
                            addressData.labelAddress
                        model.orderDetailState.address = addressData.addressDetails
                        // Formats as "name (phone)". A missing phone gives "name ()", and a
                        // missing receiverName makes the whole value null.
                        model.orderDetailState.contactDetails =
                            addressData.receiverName?.plus(" (")
                                ?.plus(addressData.addressPhoneNumber ?: "")?.plus(")")
                    }
                } else {
                    data.store?.let { store ->
                        model.orderDetailState.locationName = store.name
                        model.orderDetailState.address = store.address
                        model.orderDetailState.contactDetails = store.phone
                        model.orderDetailState.storeTiming = store.storeTiming
                    }
                }
                //voucher
                if (data.voucherCode.isNullOrEmpty() == false
                    && data.voucherCode.equals("NA", false) == false
                ) {
                    model.orderDetailState.discountAmount = data.orderDiscountAmount
                    model.orderDetailState.voucherCode = data.voucherCode
                }

                //discounts
                if ((data.saturdaysPointsCredit ?: 0) > 0) {
                    model.orderDetailState.saturdaysPointsCredit = data.saturdaysPointsCredit
                    model.orderDetailState.showSaturdaysPoints = true
                }

                model.orderDetailState.orderAmount = data.orderAmount
            }
        }
    }

    sealed class OrderEvent {
        object ClearEvent : OrderEvent()

        data class ShowToast(
            val msg: String
        ) : OrderEvent()

        data class NavigateTo(
            val navigateTo: String,
            val any: Any? = null
        ): OrderEvent()

        data class ToggleLoader(
            val isToShow: Boolean,
        ) : OrderEvent()

        object RetryEvent : OrderEvent()

        data class ChangePrescriptionClicked(
            val viewState : OrderHistoryObservable? = null,
        ): OrderEvent()

        data class UpdatePurchaseOrderStatus(
            val orderNo: String,
            val orderStatus: String = "order_cancelled"
        ): OrderEvent()

        data class UpdateHTOOrderStatus(
            val orderNo: String,
            val orderStatus: String = "appointment_cancelled"
        ): OrderEvent()
    }

    sealed class PurchaseOrderEffect {
        data class ToggleLoader(
            val isToShow: Boolean,
        ) : PurchaseOrderEffect()

        data class ShowToast(
            val msg: String
        ) : PurchaseOrderEffect()

        object PurchaseOrderRefreshEffect : PurchaseOrderEffect()

        data class NavigateTo(
            val navigateTo: String = "purchase_order_detail_page",
            val any: Any? = null,
        ) : PurchaseOrderEffect()
    }

    sealed class HtoOrderEffect {
        data class ToggleLoader(
            val isToShow: Boolean,
        ) : HtoOrderEffect()

        data class ShowToast(
            val msg: String
        ) : HtoOrderEffect()

        object HtoRefreshEffect : HtoOrderEffect()

        data class NavigateTo(
            val navigateTo: String = "hto_order_detail_page",
            val any: Any? = null,
        ) : HtoOrderEffect()
    }
}
