package app.cart.state

import androidx.databinding.BaseObservable
import com.cyrezo.ui.base.others.bind

class InstallmentPlanListState : BaseObservable() {

    /**
     * Val keeps one list instance, and only its contents can change.
     */
    val installmentPlanViewStates: ArrayList<InstallmentPlan> by bind(BR.installmentPlanViewStates, arrayListOf())

}
