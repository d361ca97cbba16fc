package app.orders.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.order.OrdersItem
import com.cyrezo.R
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.ColorViewState
import com.cyrezo.ui.base.viewState.StringViewState

// The first argument of bind is the data-binding field id that is notified when the value changes.
class OrderItemViewModel() : BaseObservable() {


    /**
     * Plain property with no bind id, so assigning it notifies no bound view.
     */
    var ordersItem: OrdersItem? = null

    var date: String? by bind(134, null)

    /**
     * orderId and orderStatus use ids 354 and 359, the same as in OrderDetailViewModel.
     */
    @get:Bindable
    var orderId: String? by bind(354, null)
    var orderStatus: StringViewState? by bind(359, null)
    var imageUrl: String? by bind(255, null)
    var title: String? by bind(626, null)
    var description1: String? by bind(144, null)
    var description2: String? by bind(145, null)
    /**
     * Both colors start as warning orange, so an item shows orange until they are set.
     */
    var strokeColor: ColorViewState? by bind(602, ColorViewState(R.color.warning_orange))
    var textColor: ColorViewState? by bind(617, ColorViewState(R.color.warning_orange))
    var orderAction: StringViewState? by bind(351, null)
}
