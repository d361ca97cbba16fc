/*
 * Lists cart products, binding each into an item_cart layout alongside the CartViewModel, and
 * gives each row its own nested list of add-ons. Products reach the adapter through updateItems
 * and are held by a diffCallback delegate that matches entries with CartItemComparator. While
 * binding a product, the holder sets up the nested cartItems list with AddOnSpacingDecoration and
 * a fresh AddOnAdapter built from that product and the same view model. CartItemSpacingDecoration
 * supplies the spacing of the outer list.
 */
package app.checkout.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.cart.state.ProductViewState
import app.events.AppUtils
import com.cyrezo.R
import app.databinding.CartBinding3 as ItemCartBinding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.CartViewModel

class CartItemAdapter(private val viewModel: CartViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<ProductViewState> {

    abstract class CartItemViewHolder<in VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL)

        class CartItemHolder(private val binding: ItemCartBinding) : CartItemViewHolder<ProductViewState, CartViewModel>(binding.root) {
            override fun bind(
                state: ProductViewState,
                model: CartViewModel
            ) {
                binding.cart = model
                binding.cartSummary = state
                binding.cartItems.apply {
                    // Holders are reused across positions, so bind runs many times on the same
                    // nested list; the count check stops a new decoration from being stacked on
                    // each run, which would add the spacing again every time.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(AddOnAdapter.AddOnSpacingDecoration())
                    }

                    // A new AddOnAdapter is made on every bind so the nested list refers to this
                    // row's product; it starts with no entries, and this method does not call
                    // updateItems on it.
                    adapter = AddOnAdapter(state, model)
                }
            }
        }
    }

    private val itemsDelegate = diffCallback(this, emptyList(), CartItemComparator)

    /**
     * Items start empty, so getItemCount is 0 until updateItems assigns a list through the
     * diffCallback delegate.
     */
    private var items by itemsDelegate

    override fun updateItems(list: List<ProductViewState>) {
        items = list
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder always returns CartItemHolder, whatever the view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as CartItemViewHolder<Any, ViewModel>).bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // attachToParent is false because RecyclerView attaches the returned view itself.
        @Suppress("UNCHECKED_CAST")
        val binding = DataBindingUtil.inflate<ItemCartBinding>(
            inflater, R.layout.item_cart, parent, false
        ) as ItemCartBinding
        return CartItemViewHolder.CartItemHolder(binding)
    }

    /**
     * The numbers are arguments to dpToPx. Each row gets 10 on left and right, 10 at the list's
     * top and bottom edges and 5 on each inner side, so neighbours sit 10 apart. For three rows,
     * row 0 gets top 10 and bottom 5, row 1 gets 5 and 5, and row 2 gets top 5 and bottom 10.
     */
    class CartItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val viewHolder = parent.getChildViewHolder(view)
            val position = parent.getChildAdapterPosition(view)
            outRect.left = AppUtils.dpToPx(10, viewHolder.itemView.context)
            outRect.right = AppUtils.dpToPx(10, viewHolder.itemView.context)
            // A single row matches the 0 branch first and gets top 10 but bottom only 5; without
            // an adapter the last-row value is -2 and matches no position.
            when (position) {
                0 -> {
                    outRect.top = AppUtils.dpToPx(10, viewHolder.itemView.context)
                    outRect.bottom = AppUtils.dpToPx(5, viewHolder.itemView.context)
                }

                (parent.adapter?.itemCount ?: -1) - 1 -> {
                    outRect.top = AppUtils.dpToPx(5, viewHolder.itemView.context)
                    outRect.bottom = AppUtils.dpToPx(10, viewHolder.itemView.context)
                }

                else -> {
                    outRect.top = AppUtils.dpToPx(5, viewHolder.itemView.context)
                    outRect.bottom = AppUtils.dpToPx(5, viewHolder.itemView.context)
                }
            }
        }
    }
}
