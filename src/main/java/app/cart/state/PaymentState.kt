package app.cart.state

import android.text.SpannedString
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState
import com.cyrezo.ui.base.viewState.StringViewState

class PaymentState : BaseObservable() {

    /**
     * Element type is Any, so the list can hold mixed item types and readers must cast.
     */
    val payLaters: ArrayList<Any> by bind(BR.payLaters, arrayListOf())

    val virtualAccountTransfers: ArrayList<Any> by bind(BR.virtualAccountTransfers, arrayListOf())

    val selectedPaymentBankKey: String? by bind(BR.selectedPaymentBankKey, null)

    val insideIndonesia: Boolean by bind(BR.insideIndonesia, false)

    val finalPrice: Int by bind(BR.finalPrice, 0)


    @get:Bindable
    val paymentMethodBankKey: String? by bind(BR.paymentMethodBankKey, null)

    @get:Bindable
    var paymentMethodBankStringViewState: StringViewState? by bind(BR.paymentMethodBankStringViewState, null)

    val paymentMethodBankString: String? by bind(BR.paymentMethodBankString, null)

    var paymentMethodBankDrawableViewState: DrawableViewState? by bind(BR.paymentMethodBankDrawableViewState, null)



    val createdAt: String? by bind(BR.createdAt, null)
    val displayDate: String? by bind(BR.displayDate, null)
    val timer: String? by bind(BR.timer, null)


    @get:Bindable
    val accountNo: String? by bind(BR.accountNo, null)

    val accountName: String? by bind(BR.accountName, null)

    /**
     * Nullable with no default, so null stays distinct from an amount of zero.
     */
    var paymentAmount: Int? by bind(BR.paymentAmount, null)

    /**
     * These flags are nullable but start false, so null appears only if assigned.
     */
    var virtualAccount: Boolean? by bind(BR.virtualAccount, false)

    var payLater: Boolean? by bind(BR.payLater, false)

    var paypal: Boolean? by bind(BR.paypal, false)

    var creditDebitCard: Boolean? by bind(BR.creditDebitCard, false)

    val bankLinkString: SpannedString? by bind(BR.bankLinkString, null)


    /**
     * Default bank fields start as empty strings rather than null, and are plain fields outside
     * bind.
     */
    var defaultBankKey: String = ""
    var defaultBankName: String = ""
    var defaultBankCode: String = ""

}
