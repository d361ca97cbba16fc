/*
 * Gathers the checkout payment state: the lists of pay-later and virtual account options, the
 * chosen method's key, text and icon, the transfer details, and flags for the kind of payment
 * used. Most properties are delegated to bind, each with a BR id and a starting value, and only
 * three getters are marked Bindable. The default bank fields are plain strings, and two derived
 * getters read defaultBankKey and accountNo back.
 */
package app.cart.state

import android.text.SpannedString
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState
import com.cyrezo.ui.base.viewState.StringViewState

class PaymentState : BaseObservable() {

    /**
     * The pay-later options, one PaymentOptionState each; starts as an empty list.
     */
    var payLaters: ArrayList<PaymentOptionState> by bind(BR.payLaters, arrayListOf())

    /**
     * Virtual account banks offered as options, one PaymentOptionState each; the list starts
     * empty.
     */
    var virtualAccountTransfers: ArrayList<PaymentOptionState> by bind(BR.virtualAccountTransfers, arrayListOf())

    var selectedPaymentBankKey: String? by bind(BR.selectedPaymentBankKey, null)

    var insideIndonesia: Boolean by bind(BR.insideIndonesia, false)

    var finalPrice: Int by bind(BR.finalPrice, 0)


    @get:Bindable
    var paymentMethodBankKey: String? by bind(BR.paymentMethodBankKey, null)

    @get:Bindable
    var paymentMethodBankStringViewState: StringViewState? by bind(BR.paymentMethodBankStringViewState, null)

    var paymentMethodBankString: String? by bind(BR.paymentMethodBankString, null)

    var paymentMethodBankDrawableViewState: DrawableViewState? by bind(BR.paymentMethodBankDrawableViewState, null)



    var createdAt: String? by bind(BR.createdAt, null)
    var displayDate: String? by bind(BR.displayDate, null)
    var timer: String? by bind(BR.timer, null)


    @get:Bindable
    var accountNo: String? by bind(BR.accountNo, null)

    var accountName: String? by bind(BR.accountName, null)

    var paymentAmount: Int? by bind(BR.paymentAmount, null)

    /**
     * The four nullable flags virtualAccount, payLater, paypal and creditDebitCard all start as
     * false rather than null.
     */
    var virtualAccount: Boolean? by bind(BR.virtualAccount, false)

    var payLater: Boolean? by bind(BR.payLater, false)

    var paypal: Boolean? by bind(BR.paypal, false)

    var creditDebitCard: Boolean? by bind(BR.creditDebitCard, false)

    var bankLinkString: SpannedString? by bind(BR.bankLinkString, null)


    /**
     * Plain non-null strings that start empty and are not delegated to bind, so no BR id is
     * attached to them.
     */
    var defaultBankKey: String = ""
    var defaultBankName: String = ""
    var defaultBankCode: String = ""

    /**
     * The pay-later provider's approval page, kept in defaultBankKey once the payment is created.
     */
    val primaryUrl: String
        get() = defaultBankKey

    /**
     * The PayPal approval page, kept in accountNo once the PayPal order is created.
     */
    val secondaryUrl: String?
        get() = accountNo
}
