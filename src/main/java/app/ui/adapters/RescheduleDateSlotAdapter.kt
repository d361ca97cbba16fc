/*
 * Lists date slots for rescheduling in a RecyclerView, binding each DateViewState and the shared
 * HTORescheduleViewModel into item_layout_hto_dateslot_2. updateItems assigns the new list to the
 * diffCallback-backed items property. onCreateViewHolder always builds a
 * RescheduleDateSlotViewHolder, and onBindViewHolder casts to the sealed base before binding. The
 * date label is written in code after the binding variables are set.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.HtoRescheduleBinding
import app.events.AppUtils
import app.hto.state.DateViewState
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel

class RescheduleDateSlotAdapter(private val viewModel: HTORescheduleViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<DateViewState> {

    /**
     * Starts empty. Rows are matched on id, so two slots with equal id count as the same item when
     * the list is replaced.
     */
    private var items: List<DateViewState> by diffCallback(
        emptyList(),
        areItemsTheSame = { old, new -> old.id == new.id },
    )

    override fun updateItems(list: List<DateViewState>) {
        items = list
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because RescheduleDateSlotViewHolder is the only holder onCreateViewHolder
     * returns.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RescheduleDateSlotBaseViewHolder<DateViewState, HTORescheduleViewModel>)
            .bind(items[position], viewModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<HtoRescheduleBinding>(
            inflater,
            R.layout.item_layout_hto_dateslot_2,
            parent,
            false
        )

        return RescheduleDateSlotBaseViewHolder.RescheduleDateSlotViewHolder(binding)
    }

    /**
     * Sealed, so only holders nested here can be created and cast to by this adapter.
     */
    sealed class RescheduleDateSlotBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(
        view: View
    ) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL, position: Int)

        class RescheduleDateSlotViewHolder(private val binding: HtoRescheduleBinding) :
            RescheduleDateSlotBaseViewHolder<DateViewState, HTORescheduleViewModel>(binding.root) {

            // The model goes into htoReschedule and the slot into rescheduleSlot; the layout reads
            // these names.
            override fun bind(state: DateViewState, model: HTORescheduleViewModel, position: Int) {
                binding.htoReschedule = model
                binding.rescheduleSlot = state
                // Turns a year-month-day date into day plus short month name. A null date is
                // passed as an empty string instead.
                binding.dateText.text = AppUtils.changeDateFormat(
                    state.date.orEmpty(),
                    "yyyy-MM-dd",
                    "dd MMM"
                )
            }
        }
    }
}
