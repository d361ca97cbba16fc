/*
 * Shows the add-on entries of one cart product in a list, binding each entry together with that
 * parent product and the shared CartViewModel into an item_cart_add_on layout. The list arrives
 * through updateItems and is stored through a delegate built by diffCallback with AddOnComparator.
 * getItemCount and onBindViewHolder then read that list back. There is one holder type, so
 * onCreateViewHolder always builds an AddOnItemHolder and onBindViewHolder casts back to its base.
 * AddOnSpacingDecoration is the spacing that CartItemAdapter attaches to this nested list.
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
import app.cart.state.CartItemViewState
import app.cart.state.ProductViewState
import app.events.AppUtils
import com.cyrezo.R
import app.databinding.CartItemBinding2 as ItemCartAddOnBinding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.CartViewModel

class AddOnAdapter(
    private val parentItem: ProductViewState,
    private val viewModel: CartViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<CartItemViewState> {

    /**
     * Holders bind three values: the parent product, the row's own state and a view model.
     */
    abstract class AddOnViewHolder<in PARENT_VIEW_STATE : ProductViewState, in VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(
            parentState: PARENT_VIEW_STATE,
            state: VIEW_STATE,
            model: VIEW_MODEL
        )

        class AddOnItemHolder(private val binding: ItemCartAddOnBinding) :
            AddOnViewHolder<ProductViewState, CartItemViewState, CartViewModel>(binding.root) {
            override fun bind(
                parentState: ProductViewState,
                state: CartItemViewState,
                model: CartViewModel
            ) {
                binding.viewModel = model
                binding.cartItem = state
                binding.cartSummary = parentState
            }
        }
    }

    /**
     * Starts from an empty list, and AddOnComparator is the two-argument match check that
     * diffCallback receives for this adapter's entries.
     */
    private val itemsDelegate = diffCallback(
        this,
        emptyList(),
        AddOnComparator
    )

    /**
     * Items start empty, so getItemCount is 0 until updateItems assigns a list through the
     * diffCallback delegate.
     */
    private var items by itemsDelegate

    override fun updateItems(list: List<CartItemViewState>) {
        items = list
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder is the only source of holders and always returns
     * AddOnItemHolder; parentItem is the same product for every row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        @Suppress("UNCHECKED_CAST")
        (holder as AddOnViewHolder<ProductViewState, Any, ViewModel>).bind(
            parentItem, items[position], viewModel
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // attachToParent is false because RecyclerView adds the returned view to the parent
        // itself.
        @Suppress("UNCHECKED_CAST")
        val binding =
            DataBindingUtil.inflate<ItemCartAddOnBinding>(
                inflater,
                R.layout.item_cart_add_on, parent, false
            ) as ItemCartAddOnBinding
        return AddOnViewHolder.AddOnItemHolder(binding)
    }

    /**
     * The numbers below are the arguments given to dpToPx. Each row gets 10 on left and right, and
     * 5 is placed only between rows, so neighbours sit 10 apart and the outer ends get none. For
     * three rows, row 0 gets bottom 5, row 1 gets top 5 and bottom 5, and row 2 gets top 5. Sides
     * left unset stay 0, because RecyclerView clears the rect before each call.
     */
    class AddOnSpacingDecoration : RecyclerView.ItemDecoration() {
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
            // Branches are tried in order, so a single row matches 0 and gets only a bottom
            // offset; with no adapter the last-row value is -2 and matches no position.
            when (position) {
                0 -> outRect.bottom = AppUtils.dpToPx(5, viewHolder.itemView.context)

                (parent.adapter?.itemCount ?: -1) - 1 -> outRect.top = AppUtils.dpToPx(5, viewHolder.itemView.context)

                else -> {
                    outRect.top = AppUtils.dpToPx(5, viewHolder.itemView.context)
                    outRect.bottom = AppUtils.dpToPx(5, viewHolder.itemView.context)
                }
            }
        }
    }
}
