/*
 * Shows OrderItemObservable rows as price summaries inflated from PriceSummaryBinding. updateItems
 * replaces the delegated items list, and onBindViewHolder passes each item plus the
 * OrdersViewModel to OrderHistoryHolder, which uses only the item. OrderHistoryDecoration offsets
 * just the first row and takes effect only once it is added to the RecyclerView.
 */
package app.orders.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.PriceSummaryBinding
import app.events.AppUtilsHolder.AppUtils.dpToPx
import order.state.OrderItemObservable
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.order.viewModel.OrdersViewModel

class OrderHistoryAdapter(
    private val viewModel: OrdersViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<OrderItemObservable> {

    /**
     * Starts empty. OrderHistoryComparator, which treats items as the same only when equals holds,
     * goes to the diffCallback delegate.
     */
    private var items by diffCallback<OrderItemObservable>(emptyList(), OrderHistoryComparator)

    abstract class BoundViewHolder<in VIEW_STATE, in VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)
    }

    override fun updateItems(list: List<OrderItemObservable>) {
        items = list
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast names the base ViewModel as its second type, matching OrderHistoryHolder, so any
     * ViewModel subtype can be passed, here the OrdersViewModel.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BoundViewHolder<OrderItemObservable, ViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return OrderHistoryHolder(
            PriceSummaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class OrderHistoryHolder(private val binding: PriceSummaryBinding) :
        BoundViewHolder<OrderItemObservable, ViewModel>(binding.root) {
        /**
         * The viewModel argument is ignored, and the row's content comes only from priceSummary.
         */
        override fun bind(viewState: OrderItemObservable, viewModel: ViewModel) {
            binding.priceSummary = viewState
        }
    }

    object OrderHistoryComparator :
        kotlin.Function2<OrderItemObservable, OrderItemObservable, kotlin.Boolean> {
        override fun invoke(
            oldItem: OrderItemObservable,
            newItem: OrderItemObservable
        ): kotlin.Boolean {
            return oldItem == newItem
        }

    }

    // Adds top spacing above the first item only.
    class OrderHistoryDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val holder = parent.getChildViewHolder(view)
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view that has no
            // current adapter position, so such a view gets no top offset.
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.top = 12.dpToPx(holder.itemView.context)
            }

        }
    }
}
