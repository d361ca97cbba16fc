/*
 * Lists SlotTimeViewState time slots for rescheduling, one HtoRescheduleBinding3 row each, all
 * sharing the HTORescheduleViewModel passed to the constructor. updateItems assigns the items
 * property, which is delegated to diffCallback with this adapter and an id comparison.
 * RecyclerView creates RescheduleHolder rows and binds each one with the slot at its position, the
 * view model and the position itself. The holder passes the view model and the slot to the layout
 * as htoRescheduleViewModel and rescheduleInfo.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.HtoRescheduleBinding3
import app.hto.state.SlotTimeViewState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.hto2.viewmodel.HTORescheduleViewModel

class RescheduleTimeslotAdapter(private val viewModel: HTORescheduleViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<SlotTimeViewState> {

    companion object {
        /**
         * Slots with the same id count as the same row, even if their other fields changed.
         */
        private val RescheduleDiffCallback: ((SlotTimeViewState, SlotTimeViewState) -> Boolean) = { oldItem, newItem -> oldItem.id == newItem.id }
    }

    private var items: List<SlotTimeViewState> by diffCallback(this, emptyList(), RescheduleDiffCallback)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RescheduleBaseHolder<SlotTimeViewState, HTORescheduleViewModel>).bind(items[position], viewModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RescheduleBaseHolder.RescheduleHolder.create(parent)
    }

    override fun updateItems(items: List<SlotTimeViewState>) {
        this.items = items
    }

    abstract class RescheduleBaseHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(item: VIEW_STATE, viewModel: VIEW_MODEL, position: Int)

        class RescheduleHolder private constructor(private val binding: HtoRescheduleBinding3) : RescheduleBaseHolder<SlotTimeViewState, HTORescheduleViewModel>(binding.root) {

            override fun bind(item: SlotTimeViewState, viewModel: HTORescheduleViewModel, position: Int) {
                // Both layout variables are set on every bind, so a recycled row shows its new
                // slot instead of the previous one.
                binding.htoRescheduleViewModel = viewModel
                binding.rescheduleInfo = item
            }

            companion object {
                fun create(parent: ViewGroup): RescheduleHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)

                    @Suppress("UNCHECKED_CAST")
                    return RescheduleHolder(HtoRescheduleBinding3.inflate(layoutInflater, parent, false))
                }
            }
        }
    }
}
