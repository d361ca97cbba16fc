/*
 * Lists the clip-on entries for one product, binding each entry, that parent product and an
 * EditCartItemClipOnViewModel into an item_cart_add_on_1 layout. The list comes in through
 * updateItems and is kept by a diffCallback delegate using ClipOnComparator. onCreateViewHolder
 * always builds a ClipOnItemHolder, which onBindViewHolder casts back to its base before binding.
 * No spacing decoration is defined here for these rows.
 */
package app.checkout.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.cart.state.CartItemViewState
import app.cart.state.ProductViewState
import com.cyrezo.R
import app.databinding.EditCartItemClipOnBinding as ItemCartAddOn1Binding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.EditCartItemClipOnViewModel

class ClipOnAdapter(
    private val parentItem: ProductViewState,
    private val viewModel: EditCartItemClipOnViewModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<CartItemViewState> {

    abstract class ClipOnViewHolder<in PARENT_VIEW_STATE : ProductViewState, in VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(
            parentState: PARENT_VIEW_STATE,
            state: VIEW_STATE,
            model: VIEW_MODEL
        )

        class ClipOnItemHolder(private val binding: ItemCartAddOn1Binding) :
            ClipOnViewHolder<ProductViewState, CartItemViewState, EditCartItemClipOnViewModel>(
                binding.root
            ) {
            override fun bind(
                parentState: ProductViewState,
                state: CartItemViewState,
                model: EditCartItemClipOnViewModel
            ) {
                // The parent product goes into the layout's sizeState variable and the entry into
                // itemState, so every row sees the same product.
                binding.viewModel = model
                binding.itemState = state
                binding.sizeState = parentState
            }
        }
    }

    private val itemsDelegate = diffCallback(
        this,
        emptyList(),
        ClipOnComparator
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder comes from onCreateViewHolder as a ClipOnItemHolder;
        // the same parentItem is passed for each position.
        @Suppress("UNCHECKED_CAST")
        (holder as ClipOnViewHolder<ProductViewState, Any, ViewModel>).bind(
            parentItem,
            items[position],
            viewModel
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // attachToParent is false because RecyclerView attaches the returned view itself.
        @Suppress("UNCHECKED_CAST")
        val binding =
            DataBindingUtil.inflate<ItemCartAddOn1Binding>(
                inflater,
                R.layout.item_cart_add_on_1, parent, false
            ) as ItemCartAddOn1Binding
        return ClipOnViewHolder.ClipOnItemHolder(binding)
    }
}
