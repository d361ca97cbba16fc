/*
 * Lists vouchers, binding each VoucherItemState as rewardState, along with the nullable
 * VoucherViewModel, into ItemVoucherBinding. updateItems assigns the diffCallback-delegated items
 * property, compared by id. VoucherItemDecoration works separately from the adapter. Once added to
 * a RecyclerView, it gives every row equal side insets and larger top and bottom gaps at the two
 * ends of the list.
 */
package app.checkout.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.cart.state.VoucherItemState
import app.databinding.ItemVoucherBinding
import app.events.AppUtilsHolder
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.VoucherViewModel

class VoucherAdapter(private val viewModel: VoucherViewModel?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<VoucherItemState> {

    private var items: List<VoucherItemState> by diffCallback(
        this,
        emptyList(),
        VoucherDiffCallback
    )

    override fun updateItems(items: List<VoucherItemState>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder creates only VoucherBindingViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VoucherViewHolder<Any, VoucherViewModel>).bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding =
            ItemVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VoucherBindingViewHolder(binding)
    }


    abstract class VoucherViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL?)
    }


    class VoucherBindingViewHolder(private val binding: ItemVoucherBinding) :
        VoucherViewHolder<VoucherItemState, VoucherViewModel>(binding.root) {

        override fun bind(state: VoucherItemState, viewModel: VoucherViewModel?) {
            binding.voucherViewModel = viewModel
            binding.rewardState = state
        }
    }

    /**
     * Vouchers match by id alone, whatever else in the state changes.
     */
    companion object VoucherDiffCallback : (VoucherItemState, VoucherItemState) -> Boolean {
        override fun invoke(oldItem: VoucherItemState, newItem: VoucherItemState): Boolean {
            return oldItem.id == newItem.id
        }
    }


    class VoucherItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * For three rows, position 0 gets top 12 and bottom 5, position 1 gets 5 and 5, and
         * position 2 gets 5 and 12. Neighbouring rows therefore sit 10 apart, the same as each
         * side inset. All values go through dpToPx with the row's context.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val holder = parent.getChildViewHolder(view)

            // This is the adapter position, which can be NO_POSITION (-1) while a row is being
            // removed. Then -1 + 1 equals itemCount only when the list is empty, so such a row
            // otherwise gets the middle insets.
            val position = parent.getChildAdapterPosition(view)

            outRect.left = AppUtilsHolder.AppUtils.run { 10.dpToPx(holder.itemView.context) }
            outRect.right = AppUtilsHolder.AppUtils.run { 10.dpToPx(holder.itemView.context) }
            // The first-row check runs first, so a one-item list gets top 12 and bottom 5 rather
            // than 12 at the bottom.
            if (position == 0) {
                outRect.top = AppUtilsHolder.AppUtils.run { 12.dpToPx(holder.itemView.context) }
                outRect.bottom = AppUtilsHolder.AppUtils.run { 5.dpToPx(holder.itemView.context) }
            }else if (position + 1 == parent.adapter?.itemCount) {
                outRect.top = AppUtilsHolder.AppUtils.run { 5.dpToPx(holder.itemView.context) }
                outRect.bottom = AppUtilsHolder.AppUtils.run { 12.dpToPx(holder.itemView.context) }
            }else {
                outRect.top = AppUtilsHolder.AppUtils.run { 5.dpToPx(holder.itemView.context) }
                outRect.bottom = AppUtilsHolder.AppUtils.run { 5.dpToPx(holder.itemView.context) }
            }
        }

    }
}
