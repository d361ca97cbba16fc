package app.list

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class ShopInnerState : BaseObservable() {
    var shopInnerItemViewStates: ArrayList<CollectionSummaryState> by bind(BR.shopInnerItemViewStates, arrayListOf())
    /**
     * page starts at 1 and is a plain field, not bound like the list.
     */
    @JvmField var page: Int = 1

    // The shop list's names: its rows, and the page's product category (1 eyeglasses, 2
    // sunglasses) as categoryType or quantity.
    var shopInnerItems: ArrayList<CollectionSummaryState> get() = shopInnerItemViewStates; set(value) { shopInnerItemViewStates = value }
    var categoryType: Int get() = page; set(value) { page = value }
    val quantity: Int get() = page
}
