/*
 * Shows InstallmentDetail entries as cards in a RecyclerView through ItemCardBinding. The adapter
 * keeps one InstallmentPlanViewModel and passes it to each bind. New lists reach it through
 * updateItems, which assigns the diffCallback-delegated items property with
 * InstallmentSubPlanComparator. InstallmentSubPlanSpacingDecoration adds only top and bottom
 * offsets, which suits a vertical list, and is attached to the RecyclerView on its own.
 */
package reviewadapter

import app.binding.adapter.ListConsumer
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.InstallmentPlanViewModel
import app.databinding.ItemCardBinding
import app.model.pdp.InstallmentDetail
import app.events.AppUtilsHolder

class InstallmentSubPlanAdapter(private val viewModel: InstallmentPlanViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<InstallmentDetail> {

    var items: List<InstallmentDetail> by diffCallback(emptyList(), InstallmentSubPlanComparator)

    abstract class InstallmentSubPlanViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE?, model: VIEW_MODEL?)

        class InstallmentSubPlanBindingHolder(val binding: ItemCardBinding) :
            InstallmentSubPlanViewHolder<InstallmentDetail, InstallmentPlanViewModel>(binding.root) {
            // Binds the detail as cardInfo; the model argument does not reach the binding.
            override fun bind(state: InstallmentDetail?, model: InstallmentPlanViewModel?) {
                binding.cardInfo = state
            }
        }
    }

    override fun getItemCount(): Int = items.size


    /**
     * The cast is sound only while onCreateViewHolder returns InstallmentSubPlanBindingHolder for
     * every view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InstallmentSubPlanViewHolder<InstallmentDetail, InstallmentPlanViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun updateItems(list: List<InstallmentDetail>) {
        items = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InstallmentSubPlanViewHolder.InstallmentSubPlanBindingHolder(
            ItemCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    object InstallmentSubPlanComparator : Function2<InstallmentDetail, InstallmentDetail, Boolean> {
        /**
         * Old and new details match when equals returns true for them.
         */
        override fun invoke(old: InstallmentDetail, new: InstallmentDetail): Boolean {
            return old == new
        }
    }

    class InstallmentSubPlanSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val holder = parent.getChildViewHolder(view)
            val position = parent.getChildAdapterPosition(view)
            // The first item gets 20dp above and 5dp below, the last gets 5dp above and 20dp
            // below, and others get 5dp each way. Cards are therefore spaced 10dp apart with 20dp
            // at both ends of the list. With one item only this first branch runs, leaving it 20dp
            // above and 5dp below.
            if (position == 0) {
                outRect.top = AppUtilsHolder.dpToPx(20, holder.itemView.context)
                outRect.bottom = AppUtilsHolder.dpToPx(5, holder.itemView.context)
            } else {
                val adapter = parent.adapter
                // position + 1 equals itemCount only for the last adapter position; with no
                // adapter set, every non-first item gets the middle spacing.
                if (adapter != null && position + 1 == adapter.itemCount) {
                    outRect.top = AppUtilsHolder.dpToPx(5, holder.itemView.context)
                    outRect.bottom = AppUtilsHolder.dpToPx(20, holder.itemView.context)
                } else {
                    outRect.top = AppUtilsHolder.dpToPx(5, holder.itemView.context)
                    outRect.bottom = AppUtilsHolder.dpToPx(5, holder.itemView.context)
                }
            }
        }
    }
}
