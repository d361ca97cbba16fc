/*
 * Observable data-binding state for one selectable date: its id, date and day text, a selected
 * flag, and the list of time-slot states shown under that date.
 */
package app.hto.state

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.cyrezo.BR
import com.cyrezo.ui.base.others.bind

class DateViewState : BaseObservable() {
    /**
     * The id starts at -1 rather than null, so a date state that no caller has set still has a
     * non-null id.
     */
    val idDelegate = bind<Int?>(BR.id, -1)
    @get:Bindable
    var id by idDelegate
    val dateDelegate = bind<String?>(BR.date, null)
    @get:Bindable
    var date by dateDelegate
    val dayDelegate = bind<String?>(BR.day, null)
    var day by dayDelegate
    val selectedDelegate = bind<Boolean?>(BR.selected, false)
    @get:Bindable
    var selected by selectedDelegate
    val htoSlotsItemViewStateListDelegate = bind<List<SlotTimeViewState>?>(
        BR.htoSlotsItemViewStateList,
        mutableListOf()
    )
    @get:Bindable
    var htoSlotsItemViewStateList by htoSlotsItemViewStateListDelegate
}
