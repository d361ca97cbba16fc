package app.cart.state

import androidx.databinding.BaseObservable
import com.cyrezo.ui.base.others.bind

class VoucherListState() : BaseObservable() {

    // The first argument of bind is the generated data binding id of the property
    var voucherItemViewStates by bind(688, arrayListOf<VoucherItemState>())
    /**
     * Plain list outside bind. Only voucherItemViewStates carries a binding id.
     */
    var voucherItems = arrayListOf<VoucherItemState>()
    var voucherSearching by bind(690, false)
}
