package app.cart.state

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class InstallmentPlanListState : BaseObservable() {

    /**
     * Val keeps one list instance, and only its contents can change.
     */
    var installmentPlanViewStates: ArrayList<InstallmentPlan> by bind(BR.installmentPlanViewStates, arrayListOf())

}
