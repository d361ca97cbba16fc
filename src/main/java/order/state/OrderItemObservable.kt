package order.state

import androidx.databinding.BaseObservable
import com.cyrezo.ui.base.others.bind

/**
 * firstItem and lastItem default to false; every other field starts null.
 */
class OrderItemObservable : BaseObservable() {
    var id: String? by bind(248, null)
    var status: String? by bind(597, null)
    var source: String? by bind(588, null)
    var displayDate: String? by bind(152, null)
    var firstItem: Boolean? by bind(199, false)
    var lastItem: Boolean? by bind(290, false)
    var orderNumber: String? by bind(358, null)
}
