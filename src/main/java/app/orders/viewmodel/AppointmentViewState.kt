/*
 * Holds the observable data-binding state for one appointment entry. Every property except summary
 * is backed by a bind delegate, which is given its BR field id and a starting value. summary is a
 * plain field.
 */
package app.orders.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.order.AppointmentResultsItem
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind
import com.cyrezo.ui.base.viewState.StringViewState

class AppointmentViewState: BaseObservable() {

  /**
   * This is a plain field with no bind delegate, so setting it does not go through one.
   */
  var summary: AppointmentResultsItem? = null

  private val dateDelegate = bind<String?>(BR.date, null)
  var date: String? by dateDelegate

  private val orderIdDelegate = bind<String?>(BR.orderId, null)
  var orderId: String? by orderIdDelegate

  private val orderStatusDelegate = bind<StringViewState?>(BR.orderStatus, null)
  var orderStatus: StringViewState? by orderStatusDelegate

  private val htoDateTimeDelegate = bind<String?>(BR.htoDateTime, null)
  var htoDateTime: String? by htoDateTimeDelegate

  private val titleDelegate = bind<String?>(BR.title, null)
  @get:Bindable
  var title: String? by titleDelegate

  /**
   * The four booking flags start as false instead of null. Their type is still Boolean?, so null
   * can be assigned later.
   */
  private val bookingScheduledDelegate = bind<Boolean?>(BR.bookingScheduled, false)
  var bookingScheduled: Boolean? by bookingScheduledDelegate

  private val bookingCompletedDelegate = bind<Boolean?>(BR.bookingCompleted, false)
  var bookingCompleted: Boolean? by bookingCompletedDelegate

  private val bookingCancelledDelegate = bind<Boolean?>(BR.bookingCancelled, false)
  var bookingCancelled: Boolean? by bookingCancelledDelegate

  private val bookingPendingDelegate = bind<Boolean?>(BR.bookingPending, false)
  var bookingPending: Boolean? by bookingPendingDelegate

}
