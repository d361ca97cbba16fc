package app.cart.state

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class InstallmentPlanListState : BaseObservable() {

    /**
     * The rows of the instalment sheet; starts as an empty list.
     */
    var installmentPlanViewStates: ArrayList<InstallmentPlan> by bind(BR.installmentPlanViewStates, arrayListOf())

}
