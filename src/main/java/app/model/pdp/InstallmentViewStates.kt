package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class InstallmentViewStates : BaseObservable() {
    /**
     * The plan task replaces the plans and shows the options of the selected plan as the sub-plans.
     */
    @get:Bindable
    var installmentPlanViewStates: ArrayList<PaymentPlan> by bind(BR.installmentPlanViewStates, ArrayList<PaymentPlan>())
    @get:Bindable
    var installmentSubPlanViewStates: ArrayList<InstallmentDetail> by bind(BR.installmentSubPlanViewStates, ArrayList<InstallmentDetail>())
}
