package app.cards.state

import androidx.databinding.BaseObservable
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState
import com.cyrezo.ui.card.network.DataItem

// Bindable properties, keyed by their data binding field ids
class SavedCardViewModel : BaseObservable() {
    var cardNumber: String? by bind(73, null)
    var cardExpiry: String? by bind(69, null)

    var cardImage: DrawableViewState? by bind(72, null)
    var primary: Boolean? by bind(405, false)
    /**
     * cardID defaults to an empty string rather than null, unlike the other text fields.
     */
    var cardID: String? by bind(71, "")
    /**
     * dataItem is a plain field, not delegated to bind.
     */
    var dataItem: DataItem? = null
}
