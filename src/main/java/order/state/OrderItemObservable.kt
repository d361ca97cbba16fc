/*
 * Bindable state for one order row, each property tied to its BR id; firstItem and lastItem start
 * false and the rest start null.
 */
package order.state

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class OrderItemObservable : BaseObservable() {
    var id: String? by bind(BR.id, null)
    var status: String? by bind(BR.status, null)
    var source: String? by bind(BR.source, null)
    var displayDate: String? by bind(BR.displayDate, null)
    var firstItem: Boolean? by bind(BR.firstItem, false)
    var lastItem: Boolean? by bind(BR.lastItem, false)
    var orderNumber: String? by bind(BR.orderNumber, null)
}
