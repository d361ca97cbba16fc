/*
 * Holds the state a card entry form binds to: an overall error flag, one error flag per input
 * field, the expiry text, the card brand and the card image state, each given its initial value
 * through bind.
 */
package app.cards.state

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState

// Bindable properties, keyed by their data binding field ids

class CardFormViewModel : BaseObservable() {

    /**
     * Starts as true while every per-field flag starts false, so a new form has error set with no
     * single field error shown.
     */
    var error: Boolean? by bind(BR.error, true)
    var showCardHolderNameError: Boolean? by bind(BR.showCardHolderNameError, false)
    var showCardNumberError: Boolean? by bind(BR.showCardNumberError, false)
    var showExpiryDateError: Boolean? by bind(BR.showExpiryDateError, false)
    var showCvvError: Boolean? by bind(BR.showCvvError, false)
    var expiryText: String? by bind(BR.expiryText, null)
    var cardBrand: String? by bind(BR.cardBrand, null)
    var cardDrawableViewState: DrawableViewState? by bind(BR.cardDrawableViewState, null)
}
