/*
 * Holds card form input and display flags as bindable state, each property delegated to bind with
 * its generated BR id.
 */
package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class CardFormViewState : BaseObservable() {
    @get:Bindable
    var cardHolderName: String? by bind(BR.cardHolderName, null)

    @get:Bindable
    var cardNumber: String? by bind(BR.cardNumber, null)

    @get:Bindable
    var showCvvError: Boolean? by bind(BR.showCvvError, null)

    @get:Bindable
    var finalPrice: Int? by bind(BR.finalPrice, null)

    /**
     * error is given false where the other fields are given null.
     */
    @get:Bindable
    var error: Boolean? by bind(BR.error, false)

}
