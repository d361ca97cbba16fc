package app.cards.state

import androidx.databinding.BaseObservable
import com.cyrezo.ui.base.others.bind

// Bindable properties, keyed by their data binding field ids

class CartViewModel2 : BaseObservable() {
    /**
     * Starts as an empty list, and showEmptyCart starts true.
     */
    var cardsItemViewStates: ArrayList<SavedCardViewModel>? by bind(74, ArrayList<SavedCardViewModel>())
    var showEmptyCart: Boolean by bind(513, true)
}
