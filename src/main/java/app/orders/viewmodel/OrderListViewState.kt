package app.orders.viewmodel

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import java.util.ArrayList

class OrderListViewState : BaseObservable() {

  /**
   * bind runs once for each instance, so every view state gets its own empty list. The property
   * type is still nullable.
   */
  private val purchaseOrderViewStatesDelegate = bind(BR.purchaseOrderViewStates, ArrayList<Any>())
  var purchaseOrderViewStates: ArrayList<Any>? by purchaseOrderViewStatesDelegate

  private val htoOrderViewStatesDelegate = bind(BR.htoOrderViewStates, ArrayList<Any>())
  var htoOrderViewStates: ArrayList<Any>? by htoOrderViewStatesDelegate
}
