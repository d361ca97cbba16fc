/*
 * Shows PaymentPlan entries in a RecyclerView, binding each row through InstallmentPlanBinding to
 * the item and to one shared InstallmentPlanViewModel. updateItems assigns the items property,
 * which is delegated to diffCallback with InstallmentPlanComparator, and onBindViewHolder takes
 * the item at each position from that list. InstallmentPlanSpacingDecoration sets only left and
 * right offsets, which suits rows laid out side by side; it must be attached to the RecyclerView
 * separately.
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
import app.databinding.InstallmentPlanBinding
import app.model.pdp.PaymentPlan
import app.events.AppUtilsHolder

class InstallmentPlanAdapter(private val viewModel: InstallmentPlanViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<PaymentPlan> {

    var items: List<PaymentPlan> by diffCallback(emptyList(), InstallmentPlanComparator)

    abstract class InstallmentPlanViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE?, model: VIEW_MODEL?)

        class InstallmentPlanBindingHolder(val binding: InstallmentPlanBinding) :
            InstallmentPlanViewHolder<PaymentPlan, InstallmentPlanViewModel>(binding.root) {
            // The plan is bound as installmentInfo and the view model as installmentPlan; the
            // signature lets either be null.
            override fun bind(state: PaymentPlan?, model: InstallmentPlanViewModel?) {
                binding.installmentInfo = state
                binding.installmentPlan = model
                binding.root.setOnClickListener { }
            }

            companion object {
                const val DEFAULT_POSITION = 0
            }
        }
    }

    override fun getItemCount(): Int = items.size


    /**
     * The cast relies on onCreateViewHolder returning only InstallmentPlanBindingHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InstallmentPlanViewHolder<PaymentPlan, InstallmentPlanViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun updateItems(list: List<PaymentPlan>) {
        items = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InstallmentPlanViewHolder.InstallmentPlanBindingHolder(
            InstallmentPlanBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    object InstallmentPlanComparator : Function2<PaymentPlan, PaymentPlan, Boolean> {
        /**
         * Matching uses PaymentPlan's equals, so any difference that equals detects makes the old
         * and new plan differ.
         */
        override fun invoke(old: PaymentPlan, new: PaymentPlan): Boolean {
            return old == new
        }
    }

    class InstallmentPlanSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val holder = parent.getChildViewHolder(view)
            val position = parent.getChildAdapterPosition(view)
            // The first item gets 12dp on the left and 5dp on the right, the last gets 5dp left
            // and 12dp right, and any other gets 5dp on each side. Neighbours therefore sit 10dp
            // apart, and both ends of the list are inset 12dp. A single item takes this first
            // branch and gets 12dp left and 5dp right.
            if (position == 0) {
                outRect.left = AppUtilsHolder.dpToPx(12, holder.itemView.context)
                outRect.right = AppUtilsHolder.dpToPx(5, holder.itemView.context)
            } else {
                val adapter = parent.adapter
                // The null check covers a RecyclerView with no adapter set, in which case the view
                // is spaced as a middle item.
                if (adapter != null && position + 1 == adapter.itemCount) {
                    outRect.left = AppUtilsHolder.dpToPx(5, holder.itemView.context)
                    outRect.right = AppUtilsHolder.dpToPx(12, holder.itemView.context)
                } else {
                    outRect.left = AppUtilsHolder.dpToPx(5, holder.itemView.context)
                    outRect.right = AppUtilsHolder.dpToPx(5, holder.itemView.context)
                }
            }
        }
    }
}
