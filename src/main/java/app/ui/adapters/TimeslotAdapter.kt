/*
 * Lists SlotTimeViewState time slots in HtoBinding4 rows, all tied to the HTOViewModel given to
 * the constructor. updateItems assigns the items property, which is delegated to diffCallback with
 * this adapter and an id comparison. For each position, RecyclerView gets a TimeslotHolder from
 * its factory and binds it with the slot, the view model and the position. The holder puts the
 * view model and the slot into the layout as htoViewModel and htoItem.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.HtoBinding4
import app.hto.state.SlotTimeViewState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.hto2.viewmodel.HTOViewModel

class TimeslotAdapter(private val viewModel: HTOViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<SlotTimeViewState> {

    companion object {
        /**
         * Matching is by id alone, so a slot keeps its row identity while its other fields change.
         */
        private val TimeslotDiffCallback: ((SlotTimeViewState, SlotTimeViewState) -> Boolean) = { oldItem, newItem -> oldItem.id == newItem.id }
    }

    private var items: List<SlotTimeViewState> by diffCallback(this, emptyList(), TimeslotDiffCallback)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TimeslotBaseHolder<SlotTimeViewState, HTOViewModel>).bind(items[position], viewModel, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TimeslotBaseHolder.TimeslotHolder.create(parent)
    }

    override fun updateItems(items: List<SlotTimeViewState>) {
        this.items = items
    }

    abstract class TimeslotBaseHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(item: VIEW_STATE, viewModel: VIEW_MODEL, position: Int)

        class TimeslotHolder private constructor(private val binding: HtoBinding4) : TimeslotBaseHolder<SlotTimeViewState, HTOViewModel>(binding.root) {

            override fun bind(item: SlotTimeViewState, viewModel: HTOViewModel, position: Int) {
                // Both variables are reassigned on each bind, which keeps a recycled row from
                // showing the previous slot.
                binding.htoViewModel = viewModel
                binding.htoItem = item
            }

            companion object {
                fun create(parent: ViewGroup): TimeslotHolder {
                    val layoutInflater = LayoutInflater.from(parent.context)

                    @Suppress("UNCHECKED_CAST")
                    return TimeslotHolder(HtoBinding4.inflate(layoutInflater, parent, false))
                }
            }
        }
    }
}
