package app.cart.state

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class VoucherListState() : BaseObservable() {

    // The first argument of bind is the generated data binding id of the property
    var voucherItemViewStates by bind(BR.voucherItemViewStates, arrayListOf<VoucherItemState>())
    /**
     * Plain list outside bind. Only voucherItemViewStates carries a binding id.
     */
    var voucherItems = arrayListOf<VoucherItemState>()
    var voucherSearching by bind(BR.voucherSearching, false)
}
