/*
 * Observable state for one time slot: a numeric id starting at -1, a string slot id, start and end
 * time text, and availability and selected flags that start false.
 */
package app.hto.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class SlotTimeViewState : BaseObservable() {
    val idDelegate = bind<Int?>(BR.id, -1)
    @get:Bindable
    var id by idDelegate
    val slotIdDelegate = bind<String?>(BR.slotId, null)
    var slotId by slotIdDelegate
    val startTimeDelegate = bind<String?>(BR.startTime, null)
    var startTime by startTimeDelegate
    val endTimeDelegate = bind<String?>(BR.endTime, null)
    var endTime by endTimeDelegate
    val availabilityDelegate = bind<Boolean?>(BR.availability, false)
    var availability by availabilityDelegate
    val selectedDelegate = bind<Boolean?>(BR.selected, false)
    @get:Bindable
    var selected by selectedDelegate
}
