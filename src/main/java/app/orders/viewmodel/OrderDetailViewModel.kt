package app.orders.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.order.OrderDetailData2
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState
import com.cyrezo.ui.base.viewState.StringViewState

// The first argument of bind is the data-binding field id that is notified when the value changes.
class OrderDetailViewModel() : BaseObservable() {
    /**
     * Plain property with no bind id, so assigning it notifies no bound view.
     */
    var orderDetailData2: OrderDetailData2? = null

    @get:Bindable
    var orderId: String? by bind(354, null)
    var orderDate: String? by bind(352, null)
    var orderStatus: StringViewState? by bind(359, null)
    var paymentPending: Boolean? by bind(375, false)
    var paymentTimer: String? by bind(376, null)
    var showPaymentPending: Boolean? by bind(544, false)
    var showPaymentFailed: Boolean? by bind(543, false)
    var showOrderConfirmed: Boolean? by bind(540, false)
    var paymentMethod: String? by bind(370, null)
    var shipping: String? by bind(482, null)
    var showOrderShipped: Boolean? by bind(541, false)
    var paymentMethodBankStringViewState: StringViewState? by bind(374, null)
    var paymentMethodBankString: String? by bind(373, null)
    var paymentMethodBankDrawableViewState: DrawableViewState? by bind(371, null)
    var virtualAccount: Boolean? by bind(677, false)
    var payLater: Boolean? by bind(366, false)
    var creditDebitCard: Boolean? by bind(126, false)
    var paypal: Boolean? by bind(377, false)
    var otherPayment: Boolean? by bind(360, false)
    var accountNo: String? by bind(2, null)
    var accountName: String? by bind(1, null)
    var paymentAmount: Int? by bind(369, null)
    /**
     * A new empty list is created for each instance. Adding to it in place bypasses the setter, so
     * only reassigning the property goes through bind.
     */
    var orderItemViewStates: ArrayList<ProductCardViewState>? by bind(356, arrayListOf<ProductCardViewState>())
    var nameAndPhoneNo: String? by bind(339, null)
    var address: String? by bind(8, null)
    var addressLabel: String? by bind(13, null)
    /**
     * Starts true, unlike the other flags, which start false or, for useReferralCredit, null.
     */
    var delivery: Boolean? by bind(139, true)
    var storeTiming: String? by bind(600, null)
    var showDownloadInvoice: Boolean? by bind(510, false)
    var showCancelOrder: Boolean? by bind(498, false)
    var showReturnOrder: Boolean? by bind(559, false)
    var buttonText: StringViewState? by bind(60, null)
    var voucher: String? by bind(684, null)
    var showReferralAmount: Boolean? by bind(557, false)
    var referralAmount: Int? by bind(435, null)
    var voucherPercentage: Int? by bind(689, null)
    var useReferralCredit: Boolean? by bind(650, null)
    var voucherDiscountedAmount: Int? by bind(687, null)
    var finalAmount: Int? by bind(196, null)
    var estimatedRewardAmountString: String? by bind(171, null)
}
