package app.cart.state

import androidx.databinding.BaseObservable
import app.cart.model.InstallmentsItem
import com.cyrezo.ui.base.others.bind

class InstallmentPlan : BaseObservable() {
    val id: String? by bind(BR.id, null)
    val planName: String? by bind(BR.planName, null)
    val month: Int? by bind(BR.month, null)
    val imageUrl: String? by bind(BR.imageUrl, null)

    val monthlyPayment: Int? by bind(BR.monthlyPayment, null)

    val interest: String? by bind(BR.interest, null)

    val interestValue: Int? by bind(BR.interestValue, null)

    val totalPayment: Int? by bind(BR.totalPayment, null)

    val popular: Int? by bind(BR.popular, null)

    /**
     * Defaults to false, unlike the other fields, which start null until filled.
     */
    val custom: Boolean? by bind(BR.custom, false)

    /**
     * Plain field outside bind, so changing it goes through no delegate.
     */
    var installmentDetails: InstallmentsItem? = null

}
