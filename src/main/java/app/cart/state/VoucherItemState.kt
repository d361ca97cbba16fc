/*
 * Holds the observable state of one voucher item: its text, image and validity, an expired flag,
 * an error message, and the button's drawable and text colour, with the network VoucherDataItem
 * kept alongside. The fields mirror OfferItemState, but the loading flag, minimum purchase, promo
 * code and terms are replaced by expired and voucherItem.
 */
package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.ColorViewState
import com.cyrezo.ui.base.viewState.DrawableViewState
import com.cyrezo.ui.cart.network.VoucherDataItem

class VoucherItemState() : BaseObservable() {

    // The first argument of bind is the generated data binding id of the property
    var id by bind(BR.id, null as String?)
    var limitedOffer by bind(BR.limitedOffer, false as Boolean?)
    var title by bind(BR.title, null as String?)
    var desc by bind(BR.desc, null as String?)
    var imageUrl by bind(BR.imageUrl, null as String?)
    var validity by bind(BR.validity, null as String?)
    var expired by bind(BR.expired, true as Boolean?)
    /**
     * Plain field with no BR id, so storing the network item runs no bind delegate.
     */
    var voucherItem: VoucherDataItem? = null
    var errorMsg by bind(BR.errorMsg, null as String?)
    var buttonDrawable by bind(BR.buttonDrawable, DrawableViewState(R.drawable.bg_button2))
    @get:Bindable var compatible by bind(BR.compatible, true as Boolean?)
    @get:Bindable var appliedInOrder by bind(BR.appliedInOrder, false as Boolean?)
    var textButtonColor by bind(BR.textButtonColor, ColorViewState(R.color.white))

}
