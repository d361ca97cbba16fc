package app.model.pdp

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.ui.base.others.bind

/**
 * Every bound field is nullable, so layouts bound to this model must tolerate missing values.
 */
class InstallmentDetail: BaseObservable() {
    @Bindable
    var id: String? by bind(BR.id, null)
    
    @Bindable
    var planName: String? by bind(BR.planName, null)

    @Bindable
    var month: Int? by bind(BR.month, null)

    @Bindable
    var imageUrl: String? by bind(BR.imageUrl, null)

    @Bindable
    var monthlyPayment: Int? by bind(BR.monthlyPayment, null)

    @Bindable
    var interest: String? by bind(BR.interest, null)

    @Bindable
    var interestValue: Int? by bind(BR.interestValue, null)

    @Bindable
    var totalPayment: Int? by bind(BR.totalPayment, null)

    /**
     * Held as Int?, not Boolean.
     */
    @Bindable
    var popular: Int? by bind(BR.popular, null)
}
