/*
 * Shows a list of ProductCardViewState rows in a RecyclerView, each inflated from OrdersBinding3
 * and bound to the shared OrdersViewModel. A caller pushes new lists through updateItems, which
 * assigns the delegated items property, and getItemCount and onBindViewHolder then read that same
 * list by position. Each row's holder writes the view model and its state into the binding, and
 * posts a ChangePrescriptionClickedEvent carrying that row's state when tapped. OrderDecoration
 * takes effect only once it is added to the RecyclerView.
 */
package app.orders.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.OrdersBinding3
import app.events.AppUtilsHolder.AppUtils.dpToPx
import app.orders.viewmodel.ProductCardViewState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.order.viewModel.OrdersViewModel

class OrderAdapter(
    private val viewModel: OrdersViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<ProductCardViewState> {

    /**
     * Starts empty, so getItemCount returns 0 until the first updateItems call. OrderComparator,
     * which compares items with equals, is passed to the diffCallback delegate.
     */
    private var items by diffCallback<ProductCardViewState>(emptyList(), OrderComparator)

    abstract class BoundViewHolder<in VIEW_STATE, in VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)
    }

    override fun updateItems(list: List<ProductCardViewState>) {
        items = list
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The unchecked cast holds because onCreateViewHolder ignores viewType and only ever builds an
     * OrderHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BoundViewHolder<ProductCardViewState, OrdersViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return OrderHolder(
            OrdersBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    // getRoot(): the binding's own field "root" is a view inside the row, not the row.
    class OrderHolder(private val binding: OrdersBinding3) :
        BoundViewHolder<ProductCardViewState, OrdersViewModel>(binding.getRoot()) {
        override fun bind(viewState: ProductCardViewState, viewModel: OrdersViewModel) {
            binding.viewModel = viewModel
            binding.option = viewState
            // The listener goes on the binding's root field, the inner view named in the note
            // above, so only taps on that view send the event. It is replaced on every bind, so a
            // recycled row reports its current state.
            binding.root.setOnClickListener { viewModel.onEvent(OrdersViewModel.OrderEvent.ChangePrescriptionClickedEvent(viewState)) }
        }
    }

    object OrderComparator :
        kotlin.Function2<ProductCardViewState, ProductCardViewState, kotlin.Boolean> {
        override fun invoke(
            oldItem: ProductCardViewState,
            newItem: ProductCardViewState
        ): kotlin.Boolean {
            return oldItem == newItem
        }

    }

    // Adds top spacing above every item.
    class OrderDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val holder = parent.getChildViewHolder(view)
                outRect.top = 12.dpToPx(holder.itemView.context)
        }
    }
}
