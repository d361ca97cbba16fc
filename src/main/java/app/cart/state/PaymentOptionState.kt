/*
 * Holds what one payment option shows: an image as a URL or a drawable, a title and description as
 * plain strings or string view states, and a selected flag.
 */
package app.cart.state

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.DrawableViewState
import com.cyrezo.ui.base.viewState.StringViewState

class PaymentOptionState : BaseObservable() {
    var imageUrl: String? by bind(BR.imageUrl, null)

    /**
     * A plain field, unlike the other properties, which are delegated to bind.
     */
    var subtitle: String? = null

    var imageDrawableViewState: DrawableViewState? by bind(BR.imageDrawableViewState, null)

    var title: String? by bind(BR.title, null)

    var titleViewState: StringViewState? by bind(BR.titleViewState, null)

    var description: String? by bind(BR.description, null)

    var descriptionViewState: StringViewState? by bind(BR.descriptionViewState, null)


    var selected: Boolean? by bind(BR.selected, null)
}
