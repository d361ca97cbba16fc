/*
 * Holds the two order lists, purchase orders and appointments, as delegated bindable properties.
 * Each list starts as an empty ArrayList.
 */
package app.orders.viewmodel

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import java.util.ArrayList

class OrderListViewState : BaseObservable() {

  /**
   * Only assigning a new list passes through the delegate's setter. Adding to or removing from the
   * current ArrayList does not.
   */
  private val purchaseOrderViewStatesDelegate = bind<ArrayList<OrderItemViewModel>?>(BR.purchaseOrderViewStates, ArrayList<OrderItemViewModel>())
  var purchaseOrderViewStates: ArrayList<OrderItemViewModel>? by purchaseOrderViewStatesDelegate

  private val htoOrderViewStatesDelegate = bind<ArrayList<AppointmentViewState>?>(BR.htoOrderViewStates, ArrayList<AppointmentViewState>())
  var htoOrderViewStates: ArrayList<AppointmentViewState>? by htoOrderViewStatesDelegate
}
