package app.cards.state

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

// Bindable properties, keyed by their data binding field ids

class CartViewModel2 : BaseObservable() {
    /**
     * Starts as an empty list, and showEmptyCart starts true.
     */
    var cardsItemViewStates: ArrayList<SavedCardViewModel>? by bind(BR.cardsItemViewStates, ArrayList<SavedCardViewModel>())
    var showEmptyCart: Boolean by bind(BR.showEmptyCart, true)
}
