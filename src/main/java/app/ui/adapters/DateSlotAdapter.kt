/*
 * Lists date slots in a RecyclerView, binding each DateViewState and the shared HTOViewModel into
 * item_layout_hto_dateslot_1. updateItems assigns the new list to the diffCallback-backed items
 * property. onCreateViewHolder always builds a DateSlotViewHolder, and onBindViewHolder casts to
 * the sealed base and hands over the slot, the view model and the row position. The title text is
 * set in code rather than by the layout.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.HtoDetailBinding
import app.events.AppUtils
import app.hto.state.DateViewState
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel

class DateSlotAdapter(private val viewModel: HTOViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<DateViewState> {

    /**
     * Rows are matched on id. Slots with equal id values are treated as one item when the list
     * is replaced.
     */
    private var items: List<DateViewState> by diffCallback(
        emptyList(),
        areItemsTheSame = { old, new -> old.id == new.id },
    )

    /**
     * The caller's list replaces the old one whole; nothing is merged.
     */
    override fun updateItems(list: List<DateViewState>) {
        items = list
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only returns DateSlotViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DateSlotBaseViewHolder<DateViewState, HTOViewModel>)
            .bind(items[position], viewModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<HtoDetailBinding>(
            inflater,
            R.layout.item_layout_hto_dateslot_1,
            parent,
            false
        )

        return DateSlotBaseViewHolder.DateSlotViewHolder(binding)
    }

    sealed class DateSlotBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(
        view: View
    ) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL, position: Int)

        class DateSlotViewHolder(private val binding: HtoDetailBinding) :
            DateSlotBaseViewHolder<DateViewState, HTOViewModel>(binding.root) {

            // The binding variables are set before the title, so the formatted title is written
            // after them.
            override fun bind(state: DateViewState, model: HTOViewModel, position: Int) {
                binding.viewModel = model
                binding.htoState = state
                // Reformats the slot's date from a year-month-day string to day plus short month
                // name. A null date becomes an empty string first, so changeDateFormat never
                // receives null.
                binding.titleText.text = AppUtils.changeDateFormat(
                    state.date.orEmpty(),
                    "yyyy-MM-dd",
                    "dd MMM"
                )
            }
        }
    }
}
