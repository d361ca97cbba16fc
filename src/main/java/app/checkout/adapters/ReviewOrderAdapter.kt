/*
 * Lists the products of an order for review, with a decoration class that spaces the rows.
 * updateItems stores a new list in the diffCallback-delegated items property. Each row binding
 * gets its ProductViewState as order, together with the shared ReviewOrderViewModel.
 * ReviewItemDecoration is separate from the adapter and takes effect only once it is added to the
 * RecyclerView.
 */
package app.checkout.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.cart.state.ProductViewState
import app.databinding.ItemReviewBinding
import app.events.AppUtils
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel

class ReviewOrderAdapter(private val viewModel: ReviewOrderViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {

    /**
     * Items match only when the whole ProductViewState is equal, and any element of another type
     * makes the cast throw.
     */
    private var items: List<Any> by diffCallback(emptyList(), areItemsTheSame = { oldItem: Any, newItem: Any ->
                                                    (oldItem as ProductViewState) == (newItem as ProductViewState)
                                                })

    override fun updateItems(list: List<Any>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as ItemViewHolder<Any, ViewModel>).bind(items[position], viewModel)

      override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ItemViewHolder.BindingViewHolder(
            ItemReviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false))

    abstract class ItemViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) : RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE, viewModel: VIEW_MODEL)

        class BindingViewHolder(val binding: ItemReviewBinding) : ItemViewHolder<ProductViewState, ReviewOrderViewModel>(binding.root) {

            override fun bind(state: ProductViewState, viewModel: ReviewOrderViewModel) {
                binding.viewModel = viewModel
                binding.order = state
            }
        }
    }

    /**
     * It keeps no state, so a single instance can be added to more than one RecyclerView.
     */
    class ReviewItemDecoration() : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The item's context is read through its view holder. Only top is set, so the other
            // sides keep the values RecyclerView passed in, and the first row is pushed down as
            // well.
            val childViewHolder = parent.getChildViewHolder(view)
            // 12 dp of space above every review item
            outRect.top = AppUtils.dpToPx(12, childViewHolder.itemView.context)
        }
    }
}
