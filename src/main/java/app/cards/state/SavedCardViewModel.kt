/*
 * Holds the bound display state for one saved card: number, expiry, image, primary flag and id,
 * plus a DataItem kept beside them.
 */
package app.cards.state

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState
import com.cyrezo.ui.card.network.DataItem

// Bindable properties, keyed by their data binding field ids
class SavedCardViewModel : BaseObservable() {
    var cardNumber: String? by bind(BR.cardNumber, null)
    var cardExpiry: String? by bind(BR.cardExpiry, null)

    var cardImage: DrawableViewState? by bind(BR.cardImage, null)
    var primary: Boolean? by bind(BR.primary, false)
    /**
     * Starts as an empty string, not null like the other text fields.
     */
    var cardID: String? by bind(BR.cardID, "")
    /**
     * A plain property, not delegated to bind, so it has no data binding field id.
     */
    var dataItem: DataItem? = null
}
