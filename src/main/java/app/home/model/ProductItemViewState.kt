/*
 * Bindable state for one product tile, carrying text, image, price and links to a collection or
 * collaboration.
 */
package app.home.model

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.shop.viewState.CollaborationViewState
import com.cyrezo.ui.shop.viewState.CollectionViewState
import model.ImageSource

class ProductItemViewState : BaseObservable() {
    var id: String? by bind(BR.id, "")
    var urlItemViewStates: String? by bind(BR.urlItemViewStates, null)
    /**
     * These text fields default to the literal word empty, not to an empty string; id, by
     * contrast, starts as an empty string.
     */
    var colorUrl: String? by bind(BR.colorUrl, "empty")
    var title: String? by bind(BR.title, "empty")
    var colorName: String? by bind(BR.colorName, "empty")
    var price: Int? by bind(BR.price, null)
    var description: String? by bind(BR.description, "empty")
    /**
     * Starts with the ic_shape drawable until it is replaced.
     */
    var wishListDrawableViewState: ImageSource? by bind(
        BR.wishListDrawableViewState,
        ImageSource(
            R.drawable.ic_shape
        )
    )
    var collectionViewState: CollectionViewState? by bind(BR.collectionViewState, null)
    var collaborationViewState: CollaborationViewState? by bind(BR.collaborationViewState, null)
}
