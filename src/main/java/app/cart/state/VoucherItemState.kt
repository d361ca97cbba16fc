package app.cart.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.ColorViewState
import com.cyrezo.ui.base.viewState.DrawableViewState
import com.cyrezo.ui.cart.network.VoucherDataItem

class VoucherItemState() : BaseObservable() {

    // The first argument of bind is the generated data binding id of the property
    var id by bind(248, null as String?)
    var limitedOffer by bind(302, false as Boolean?)
    var title by bind(626, null as String?)
    var desc by bind(142, null as String?)
    var imageUrl by bind(255, null as String?)
    var validity by bind(656, null as String?)
    /**
     * Starts true, so a new voucher counts as expired until it is set otherwise.
     */
    var expired by bind(179, true as Boolean?)
    /**
     * Plain field outside bind, so it has no binding id.
     */
    var voucherItem: VoucherDataItem? = null
    var errorMsg by bind(169, null as String?)
    var buttonDrawable by bind(58, DrawableViewState(R.drawable.bg_button2))
    @get:Bindable var compatible by bind(116, true as Boolean?)
    @get:Bindable var appliedInOrder by bind(21, false as Boolean?)
    var textButtonColor by bind(615, ColorViewState(R.color.white))

}
