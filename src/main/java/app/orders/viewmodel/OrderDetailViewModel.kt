/*
 * Holds the display state of one order's detail screen as a data-binding observable. Each shown
 * value is a property delegated to bind under its BR id, so assigning it goes through that
 * delegate with that id. The source order data sits in a separate field with no delegate. No
 * property here is derived from another, so callers must set every value themselves.
 */
package app.orders.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.order.OrderDetailData2
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState
import com.cyrezo.ui.base.viewState.StringViewState

// The first argument of bind is the data-binding field id that is notified when the value changes.
class OrderDetailViewModel() : BaseObservable() {
    /**
     * A plain property with no bind delegate, so assigning it notifies no binding; views only see
     * what is copied into the delegated fields below.
     */
    var orderDetailData2: OrderDetailData2? = null

    /**
     * The annotation targets the getter, which is where data binding looks for bindable
     * properties; orderId is the only property in this class that carries it.
     */
    @get:Bindable
    var orderId: String? by bind(BR.orderId, null)
    var orderDate: String? by bind(BR.orderDate, null)
    var orderStatus: StringViewState? by bind(BR.orderStatus, null)
    var paymentPending: Boolean? by bind(BR.paymentPending, false)
    var paymentTimer: String? by bind(BR.paymentTimer, null)
    /**
     * These show flags are separate Booleans, so more than one of them can be true at once;
     * nothing in this class keeps them mutually exclusive.
     */
    var showPaymentPending: Boolean? by bind(BR.showPaymentPending, false)
    var showPaymentFailed: Boolean? by bind(BR.showPaymentFailed, false)
    var showOrderConfirmed: Boolean? by bind(BR.showOrderConfirmed, false)
    var paymentMethod: String? by bind(BR.paymentMethod, null)
    var shipping: String? by bind(BR.shipping, null)
    var showOrderShipped: Boolean? by bind(BR.showOrderShipped, false)
    var paymentMethodBankStringViewState: StringViewState? by bind(BR.paymentMethodBankStringViewState, null)
    var paymentMethodBankString: String? by bind(BR.paymentMethodBankString, null)
    var paymentMethodBankDrawableViewState: DrawableViewState? by bind(BR.paymentMethodBankDrawableViewState, null)
    /**
     * The payment-type flags are also independent of one another, so callers must clear the others
     * when they set one.
     */
    var virtualAccount: Boolean? by bind(BR.virtualAccount, false)
    var payLater: Boolean? by bind(BR.payLater, false)
    var creditDebitCard: Boolean? by bind(BR.creditDebitCard, false)
    var paypal: Boolean? by bind(BR.paypal, false)
    var otherPayment: Boolean? by bind(BR.otherPayment, false)
    var accountNo: String? by bind(BR.accountNo, null)
    var accountName: String? by bind(BR.accountName, null)
    var paymentAmount: Int? by bind(BR.paymentAmount, null)
    /**
     * Only assigning a new list runs the delegate's setter; adding to or removing from the current
     * list in place notifies nothing.
     */
    var orderItemViewStates: ArrayList<ProductCardViewState>? by bind(BR.orderItemViewStates, arrayListOf<ProductCardViewState>())
    var nameAndPhoneNo: String? by bind(BR.nameAndPhoneNo, null)
    var address: String? by bind(BR.address, null)
    var addressLabel: String? by bind(BR.addressLabel, null)
    /**
     * delivery is the only flag here passed true to bind, and useReferralCredit below is passed
     * null rather than false.
     */
    var delivery: Boolean? by bind(BR.delivery, true)
    var storeTiming: String? by bind(BR.storeTiming, null)
    var showDownloadInvoice: Boolean? by bind(BR.showDownloadInvoice, false)
    var showCancelOrder: Boolean? by bind(BR.showCancelOrder, false)
    var showReturnOrder: Boolean? by bind(BR.showReturnOrder, false)
    var buttonText: StringViewState? by bind(BR.buttonText, null)
    var voucher: String? by bind(BR.voucher, null)
    var showReferralAmount: Boolean? by bind(BR.showReferralAmount, false)
    var referralAmount: Int? by bind(BR.referralAmount, null)
    var voucherPercentage: Int? by bind(BR.voucherPercentage, null)
    var useReferralCredit: Boolean? by bind(BR.useReferralCredit, null)
    var voucherDiscountedAmount: Int? by bind(BR.voucherDiscountedAmount, null)
    var finalAmount: Int? by bind(BR.finalAmount, null)
    var estimatedRewardAmountString: String? by bind(BR.estimatedRewardAmountString, null)
}
