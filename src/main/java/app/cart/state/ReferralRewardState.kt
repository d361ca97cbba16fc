/*
 * Holds the referral and voucher state of the cart: a name and phone string, the voucher with its
 * percentage and discounted amount, whether referral credit is used, reward amounts and cart lines
 * without the threshold.
 */
package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class ReferralRewardState : BaseObservable() {

    var nameAndPhoneNo: String? by bind(BR.nameAndPhoneNo, null)

    @get:Bindable
    var voucher: String? by bind(BR.voucher, null)

    var showReferralAmount: Boolean? by bind(BR.showReferralAmount, false)

    var referralAmount: Int? by bind(BR.referralAmount, null)

    var voucherPercentage: Int? by bind(BR.voucherPercentage, null)

    /**
     * Nullable with a null start, so it is neither true nor false until set.
     */
    @get:Bindable
    var useReferralCredit: Boolean? by bind(BR.useReferralCredit, null)

    var voucherDiscountedAmount: Int? by bind(BR.voucherDiscountedAmount, null)

    @get:Bindable
    var finalReferralAmount: Int? by bind(BR.finalReferralAmount, null)

    var estimatedRewardAmountString: String? by bind(BR.estimatedRewardAmountString, null)

    /**
     * Unlike the other amounts, this one is non-null and starts at 0.
     */
    var estimatedRewardAmount: Int by bind(BR.estimatedRewardAmount, 0)

    var cartItemViewStatesWithoutTreshold: ArrayList<ProductViewState> by bind(BR.cartItemViewStatesWithoutTreshold, arrayListOf())

    /**
     * Id of the prescription last linked on the review screen; null until one is chosen.
     */
    var linkedPrescriptionId: String? = null
}
