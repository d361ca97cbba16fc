/*
 * Shows OrderItemViewModel rows, each inflated from OrdersBinding5 and bound together with the
 * shared OrdersViewModel. updateItems assigns the delegated items property, which getItemCount and
 * onBindViewHolder read by position. PurchaseComparator, keyed on orderId, is handed to that
 * delegate. PurchaseDecoration spaces the rows so the gaps between them match the outer margins,
 * once it is added to the RecyclerView.
 */
package app.orders.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.OrdersBinding5
import app.events.AppUtilsHolder.AppUtils.dpToPx
import app.orders.viewmodel.OrderItemViewModel
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.order.viewModel.OrdersViewModel

class PurchaseAdapter(
    private val viewModel: OrdersViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<OrderItemViewModel> {

    private var items by diffCallback<OrderItemViewModel>(emptyList(), PurchaseComparator)

    abstract class BoundViewHolder<in VIEW_STATE, in VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)
    }

    override fun updateItems(list: List<OrderItemViewModel>) {
        items = list
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder ignores viewType and only ever builds a
     * PurchaseHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BoundViewHolder<OrderItemViewModel, OrdersViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return PurchaseHolder(
            OrdersBinding5.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class PurchaseHolder(private val binding: OrdersBinding5) :
        BoundViewHolder<OrderItemViewModel, OrdersViewModel>(binding.root) {
        /**
         * Both binding variables are rewritten on every bind, so a recycled row shows only the
         * current item.
         */
        override fun bind(viewState: OrderItemViewModel, viewModel: OrdersViewModel) {
            binding.ordersViewModel = viewModel
            binding.ordersState = viewState
        }
    }

    object PurchaseComparator :
        kotlin.Function2<OrderItemViewModel, OrderItemViewModel, kotlin.Boolean> {
        override fun invoke(
            oldItem: OrderItemViewModel,
            newItem: OrderItemViewModel
        ): kotlin.Boolean {
            // Two items count as the same when their orderId matches.
            return oldItem.orderId == newItem.orderId
        }

    }

    // Side spacing on every item; wider outer spacing on the first and last item.
    class PurchaseDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val holder = parent.getChildViewHolder(view)
            val position = parent.getChildAdapterPosition(view)

            // Every row gets 10 dp on both sides, whatever its position.
            outRect.left = 10.dpToPx(holder.itemView.context)
            outRect.right = 10.dpToPx(holder.itemView.context)

            // Vertical offsets add up between neighbours: a 5 dp bottom plus a 5 dp top gives a 10
            // dp gap, equal to the 10 dp outer top of row 0 and the outer bottom of the last row.
            // A one-item list takes this first branch, so its bottom is 5 dp, not 10.
            if (position==0){
                outRect.top = 10.dpToPx(holder.itemView.context)
                outRect.bottom = 5.dpToPx(holder.itemView.context)
            }else if (parent.adapter?.let { it.itemCount == position + 1 } == true){
                outRect.top = 5.dpToPx(holder.itemView.context)
                outRect.bottom = 10.dpToPx(holder.itemView.context)
            }else{
                outRect.top = 5.dpToPx(holder.itemView.context)
                outRect.bottom = 5.dpToPx(holder.itemView.context)
            }
        }
    }
}
