package app.cards.state

import androidx.databinding.BaseObservable
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState

// Bindable properties, keyed by their data binding field ids

class CardFormViewModel : BaseObservable() {

    /**
     * The form starts flagged as an error (true) while every per-field error flag starts false.
     */
    var error: Boolean? by bind(168, true)
    var showCardHolderNameError: Boolean? by bind(499, false)
    var showCardNumberError: Boolean? by bind(501, false)
    var showExpiryDateError: Boolean? by bind(514, false)
    var showCvvError: Boolean? by bind(508, false)
    var expiryText: String? by bind(180, null)
    var cardBrand: String? by bind(67, null)
    var cardDrawableViewState: DrawableViewState? by bind(68, null)
}
