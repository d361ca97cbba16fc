/*
 * Holds one installment option as a data-binding model; each property delegates to bind with its
 * generated BR id and a null start value, and @get:Bindable puts the Bindable mark on the getter
 * so that the BR id exists.
 */
package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class InstallmentDetail: BaseObservable() {
    @get:Bindable
    var id: String? by bind(BR.id, null)
    
    @get:Bindable
    var planName: String? by bind(BR.planName, null)

    @get:Bindable
    var month: Int? by bind(BR.month, null)

    @get:Bindable
    var imageUrl: String? by bind(BR.imageUrl, null)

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
}
