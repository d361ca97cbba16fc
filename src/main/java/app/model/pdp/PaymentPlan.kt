/*
 * Models one installment plan for data binding, with a bindable selection flag.
 */
package app.model.pdp

import com.cyrezo.BR
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.ui.base.others.bind

class PaymentPlan: BaseObservable() {

    @get:Bindable
    var id: String? by bind(BR.id, null)
    
    @get:Bindable
    var planName: String? by bind(BR.planName, null)

    @get:Bindable
    var payment: Int? by bind(BR.payment, null)

    @get:Bindable
    var selected: Boolean? by bind(BR.selected, false)

    /**
     * Plain fields outside bind; options holds the plan's InstallmentDetail choices and stays null
     * until set.
     */
    var selectedIndex = 0
    var options: ArrayList<InstallmentDetail>? = null
}
