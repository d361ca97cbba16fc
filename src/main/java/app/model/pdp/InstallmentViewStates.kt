package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.ui.base.others.bind

class InstallmentViewStates : BaseObservable() {
    /**
     * Raw ids 277 and 278 are passed where other models pass BR constants. Being val, neither list
     * is ever replaced; callers change its contents.
     */
    @Bindable
    val installmentPlanViewStates: ArrayList<PaymentPlan> by bind(277, ArrayList<PaymentPlan>())
    @Bindable
    val installmentSubPlanViewStates: ArrayList<PaymentPlan> by bind(278, ArrayList<PaymentPlan>())
}
