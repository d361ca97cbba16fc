/*
 * Holds the observable state of one offer item: its text and image, minimum purchase, promo code,
 * terms list, error message, loading flag, and the button's drawable and text colour. Every
 * property passes its BR id to bind.
 */
package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.ColorViewState
import com.cyrezo.ui.base.viewState.DrawableViewState

class OfferItemState() : BaseObservable() {

    // The first argument of bind is the generated data binding id of the property
    var id by bind(BR.id, null as String?)
    var limitedOffer by bind(BR.limitedOffer, false as Boolean?)
    /**
     * Casting null to String? types the property as String?, because a bare null would infer
     * Nothing? and reject any string.
     */
    var title by bind(BR.title, null as String?)
    var desc by bind(BR.desc, null as String?)
    var imageUrl by bind(BR.imageUrl, null as String?)
    var validity by bind(BR.validity, null as String?)
    var minPurchase by bind(BR.minPurchase, null as Int?)
    var promoCode by bind(BR.promoCode, null as String?)
    /**
     * Holds one TermsState for each term text.
     */
    var tAndC by bind(BR.tAndC, arrayListOf<TermsState>())
    var errorMsg by bind(BR.errorMsg, null as String?)
    var loading by bind(BR.loading, true as Boolean?)
    var buttonDrawable by bind(BR.buttonDrawable, DrawableViewState(R.drawable.bg_button2))
    @get:Bindable var compatible by bind(BR.compatible, true as Boolean?)
    @get:Bindable var appliedInOrder by bind(BR.appliedInOrder, false as Boolean?)
    var textButtonColor by bind(BR.textButtonColor, ColorViewState(R.color.white))

}
