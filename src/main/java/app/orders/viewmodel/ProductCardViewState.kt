/*
 * Holds the observable data-binding state for one product card. Each property is backed by a bind
 * delegate, which is given its BR field id and a starting value.
 */
package app.orders.viewmodel

import androidx.databinding.BaseObservable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class ProductCardViewState : BaseObservable() {

  private val imageUrlDelegate = bind<String?>(BR.imageUrl, null)
  var imageUrl: String? by imageUrlDelegate

  private val idDelegate = bind<String?>(BR.id, null)
  var id: String? by idDelegate

  private val titleDelegate = bind<String?>(BR.title, null)
  var title: String? by titleDelegate

  private val descriptionDelegate = bind<String?>(BR.description, null)
  var description: String? by descriptionDelegate

  /**
   * price, hours and minutes are Int? and start as null until they are set.
   */
  private val priceDelegate = bind<Int?>(BR.price, null)
  var price: Int? by priceDelegate

  private val hoursDelegate = bind<Int?>(BR.hours, null)
  var hours: Int? by hoursDelegate

  private val minutesDelegate = bind<Int?>(BR.minutes, null)
  var minutes: Int? by minutesDelegate

  /**
   * The type is inferred as a non-null Boolean from the false default, so unlike the other
   * properties this flag cannot hold null.
   */
  private val showTimerDelegate = bind(BR.showTimer, false)
  var showTimer: Boolean by showTimerDelegate

  private val showChangeButtonDelegate = bind(BR.showChangeButton, false)
  var showChangeButton: Boolean by showChangeButtonDelegate

  private val prescriptionLabelDelegate = bind<String?>(BR.prescriptionLabel, null)
  var prescriptionLabel: String? by prescriptionLabelDelegate

  private val lensLabelDelegate = bind<String?>(BR.lensLabel, null)
  var lensLabel: String? by lensLabelDelegate
}
