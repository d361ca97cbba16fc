/*
 * Data-binding holder for the list of order rows, registered under BR.orderHistoryItemViewStates.
 */
package order.state

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class OrderHistoryObservable : BaseObservable() {
    var orderHistoryItemViewStates: ArrayList<OrderItemObservable> by bind(BR.orderHistoryItemViewStates, arrayListOf())
}
