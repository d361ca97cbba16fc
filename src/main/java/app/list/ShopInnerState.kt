package app.list

import androidx.databinding.BaseObservable
import com.cyrezo.ui.base.others.bind

class ShopInnerState : BaseObservable() {
    val shopInnerItemViewStates: ArrayList<ShopInner> by bind(485, arrayListOf())
    /**
     * page starts at 1 and is a plain field, not bound like the list.
     */
    @JvmField var page: Int = 1
}
