/*
 * Bindable state for a new-arrivals block: an optional id and its products, both passed in through
 * the constructor.
 */
package app.home.model

import androidx.databinding.BaseObservable
import app.filter.options.ProductViewState
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class NewArrivalViewState constructor(id: Int? = null, newArrivalItemViewStateList: ArrayList<ProductViewState> = arrayListOf()) : BaseObservable() {
    var id: Int? by bind(BR.id, id)
    var newArrivalItemViewStateList: List<ProductViewState> by bind(BR.newArrivalItemViewStateList, newArrivalItemViewStateList)

}
