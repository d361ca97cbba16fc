package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.cart.model.InstallmentsItem
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

/**
 * One row of the card instalment sheet. For a plan from the server, id is the number of payments,
 * month the plan's description, planName the amount of one payment (rounded up), monthlyPayment
 * the total of the payments and imageUrl what is left of it after the amount paid. The custom row
 * (pay in full) has only monthlyPayment.
 */
class InstallmentPlan : BaseObservable() {
    @get:Bindable
    var id: Int? by bind(BR.id, null)
    @get:Bindable
    var planName: Int? by bind(BR.planName, null)
    @get:Bindable
    var month: String? by bind(BR.month, null)
    @get:Bindable
    var imageUrl: Int? by bind(BR.imageUrl, null)

    @get:Bindable
    var monthlyPayment: Int? by bind(BR.monthlyPayment, null)

    @get:Bindable
    var interest: String? by bind(BR.interest, null)

    @get:Bindable
    var interestValue: Int? by bind(BR.interestValue, null)

    @get:Bindable
    var totalPayment: Int? by bind(BR.totalPayment, null)

    @get:Bindable
    var popular: Int? by bind(BR.popular, null)

    @get:Bindable
    var custom: Boolean? by bind(BR.custom, false)

    /**
     * Set on the row that means paying without an instalment plan.
     */
    @get:Bindable
    var isSelected: Boolean? by bind(BR.selected, false)

    var installmentDetails: InstallmentsItem? = null

}
