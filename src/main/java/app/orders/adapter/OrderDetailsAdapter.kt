/*
 * Shows AppointmentViewState rows, each inflated from OrdersBinding4. updateItems assigns the
 * delegated items property, and onBindViewHolder hands the item at each position, together with
 * the shared OrdersViewModel, to OrderDetailsHolder. Rows get no click listener in this adapter.
 */
package app.orders.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.OrdersBinding4
import app.orders.viewmodel.AppointmentViewState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.order.viewModel.OrdersViewModel

class OrderDetailsAdapter(
    private val viewModel: OrdersViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<AppointmentViewState> {

    private var items by diffCallback<AppointmentViewState>(emptyList(), OrderDetailsComparator)

    abstract class BoundViewHolder<in VIEW_STATE, in VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)
    }

    override fun updateItems(list: List<AppointmentViewState>) {
        items = list
    }

    override fun getItemCount(): Int {
       return items.size
    }

    /**
     * Every holder comes from onCreateViewHolder as an OrderDetailsHolder, so the cast to
     * BoundViewHolder holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BoundViewHolder<AppointmentViewState, OrdersViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return OrderDetailsHolder(
            OrdersBinding4.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

        class OrderDetailsHolder(private val binding: OrdersBinding4) :
        BoundViewHolder<AppointmentViewState, OrdersViewModel>(binding.root) {
        /**
         * Both binding variables are set on every bind, so a recycled row never keeps the previous
         * item's state.
         */
        override fun bind(viewState: AppointmentViewState, viewModel: OrdersViewModel) {
            binding.viewModel = viewModel
            binding.cartItem = viewState
        }
    }

      object OrderDetailsComparator : kotlin.Function2<AppointmentViewState, AppointmentViewState, kotlin.Boolean> {
        override fun invoke(oldItem: AppointmentViewState, newItem: AppointmentViewState): kotlin.Boolean {
            // Items match when either field matches. Two items with different orderId but the same
            // title count as the same, and so do two items with the same orderId and different
            // titles.
            return oldItem.orderId == newItem.orderId || oldItem.title == newItem.title
        }

    }

}
