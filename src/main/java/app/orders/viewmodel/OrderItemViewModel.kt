/*
 * Holds the fields of one order row as a data-binding observable. Every shown value goes through a
 * bind delegate keyed by its BR id, while the source order item is kept in a separate field with
 * no delegate.
 */
package app.orders.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.order.OrdersItem
import com.cyrezo.BR
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.ColorViewState
import com.cyrezo.ui.base.viewState.StringViewState

// The first argument of bind is the data-binding field id that is notified when the value changes.
class OrderItemViewModel() : BaseObservable() {


    /**
     * This has no bind delegate, so assigning it notifies no binding.
     */
    var ordersItem: OrdersItem? = null

    var date: String? by bind(BR.date, null)

    /**
     * As in the detail model, the Bindable annotation sits on the getter, and only orderId has it.
     */
    @get:Bindable
    var orderId: String? by bind(BR.orderId, null)
    var orderStatus: StringViewState? by bind(BR.orderStatus, null)
    var imageUrl: String? by bind(BR.imageUrl, null)
    var title: String? by bind(BR.title, null)
    var description1: String? by bind(BR.description1, null)
    var description2: String? by bind(BR.description2, null)
    /**
     * stroke and text colour each get a separate ColorViewState object, built from the same colour
     * resource.
     */
    var strokeColor: ColorViewState? by bind(BR.strokeColor, ColorViewState(R.color.warning_orange))
    var textColor: ColorViewState? by bind(BR.textColor, ColorViewState(R.color.warning_orange))
    var orderAction: StringViewState? by bind(BR.orderAction, null)
}
