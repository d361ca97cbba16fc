package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.ColorViewState
import com.cyrezo.ui.base.viewState.DrawableViewState

class OfferItemState() : BaseObservable() {

    // The first argument of bind is the generated data binding id of the property
    var id by bind(248, null as String?)
    /**
     * The casts make these Boolean? and Int? types, so they also accept null.
     */
    var limitedOffer by bind(302, false as Boolean?)
    var title by bind(626, null as String?)
    var desc by bind(142, null as String?)
    var imageUrl by bind(255, null as String?)
    var validity by bind(656, null as String?)
    var minPurchase by bind(325, null as Int?)
    var promoCode by bind(409, null as String?)
    /**
     * Id 610 is the same as TermsState.tAndC because generated ids follow the property name, but
     * here the value is a list.
     */
    var tAndC by bind(610, arrayListOf<TermsState>())
    var errorMsg by bind(169, null as String?)
    /**
     * Starts true, so a new offer reads as loading until it is set otherwise.
     */
    var loading by bind(305, true as Boolean?)
    var buttonDrawable by bind(58, DrawableViewState(R.drawable.bg_button2))
    @get:Bindable var compatible by bind(116, true as Boolean?)
    @get:Bindable var appliedInOrder by bind(21, false as Boolean?)
    var textButtonColor by bind(615, ColorViewState(R.color.white))

}
