/*
 * Holds the observable data-binding state for one order's detail screen. Each property except
 * detail is backed by a bind delegate, which is given its BR field id and a starting value. detail
 * is a plain field that holds the raw HTOOrderDetailData.
 */
package app.orders.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.order.HTOOrderDetailData
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.StringViewState

class OrderDetailViewState: BaseObservable() {

  private val orderIdDelegate = bind<String?>(BR.orderId, null)
  @get:Bindable
  var orderId: String? by orderIdDelegate

  private val appointmentIdDelegate = bind<String?>(BR.appointmentId, null)
  var appointmentId: String? by appointmentIdDelegate

  private val appointmentDateDelegate = bind<String?>(BR.appointmentDate, null)
  var appointmentDate: String? by appointmentDateDelegate

  private val orderStatusDelegate = bind<StringViewState?>(BR.orderStatus, null)
  var orderStatus: StringViewState? by orderStatusDelegate

  private val nameDelegate = bind<String?>(BR.name, null)
  var name: String? by nameDelegate

  private val phoneNoDelegate = bind<String?>(BR.phoneNo, null)
  var phoneNo: String? by phoneNoDelegate

  private val addressDelegate = bind<String?>(BR.address, null)
  var address: String? by addressDelegate

  private val addressLabelDelegate = bind<String?>(BR.addressLabel, null)
  var addressLabel: String? by addressLabelDelegate

  private val coffeeNameDelegate = bind<String?>(BR.coffeeName, null)
  var coffeeName: String? by coffeeNameDelegate

  /**
   * The three show flags start as false, not null. Their type remains Boolean?, so null can still
   * be set.
   */
  private val showRescheduleAppointmentDelegate = bind<Boolean?>(BR.showRescheduleAppointment, false)
  var showRescheduleAppointment: Boolean? by showRescheduleAppointmentDelegate

  private val showCancelAppointmentDelegate = bind<Boolean?>(BR.showCancelAppointment, false)
  var showCancelAppointment: Boolean? by showCancelAppointmentDelegate

  private val showBottomDetailsDelegate = bind<Boolean?>(BR.showBottomDetails, false)
  var showBottomDetails: Boolean? by showBottomDetailsDelegate

  /**
   * This is a plain field outside the bind delegates, so assigning it does not go through one.
   */
  var detail: HTOOrderDetailData? = null
}
