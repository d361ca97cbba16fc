/*
 * Lists suggested add-ons, binding each SuggestedItemViewState and the CartViewModel into an
 * item_suggested_add_on layout. Entries arrive through updateItems and are held in a diffCallback
 * delegate matched by SuggestedAddOnComparator, then read by getItemCount and onBindViewHolder.
 * One holder type serves every row, so creation and binding need no view-type checks.
 * SuggestedAddOnSpacingDecoration spaces the rows sideways only.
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
import app.cart.state.SuggestedItemViewState
import app.events.AppUtils
import com.cyrezo.R
import app.databinding.CartBinding as ItemSuggestedAddOnBinding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.cart.viewModel.CartViewModel

class SuggestedAddOnAdapter(private val viewModel: CartViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<SuggestedItemViewState> {

    abstract class SuggestedAddOnViewHolder<in VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(
            state: VIEW_STATE,
            model: VIEW_MODEL
        )

        class SuggestedAddOnItemHolder(private val binding: ItemSuggestedAddOnBinding) :
            SuggestedAddOnViewHolder<SuggestedItemViewState, CartViewModel>(binding.root) {
            override fun bind(
                state: SuggestedItemViewState,
                model: CartViewModel
            ) {
                binding.viewModel = model
                binding.cartItem = state
            }
        }
    }

    private val itemsDelegate = diffCallback(
        this,
        emptyList(),
        SuggestedAddOnComparator
    )

    /**
     * Items start empty, so getItemCount is 0 until updateItems assigns a list through the
     * diffCallback delegate.
     */
    private var items by itemsDelegate

    override fun updateItems(list: List<SuggestedItemViewState>) {
        items = list
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always returns SuggestedAddOnItemHolder.
        @Suppress("UNCHECKED_CAST")
        (holder as SuggestedAddOnViewHolder<Any, ViewModel>).bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // attachToParent is false because RecyclerView attaches the returned view itself.
        @Suppress("UNCHECKED_CAST")
        val binding =
            DataBindingUtil.inflate<ItemSuggestedAddOnBinding>(
                inflater,
                R.layout.item_suggested_add_on, parent, false
            ) as ItemSuggestedAddOnBinding
        return SuggestedAddOnViewHolder.SuggestedAddOnItemHolder(binding)
    }

    class SuggestedAddOnSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val viewHolder = parent.getChildViewHolder(view)
            val position = parent.getChildAdapterPosition(view)

            // Only left and right are set, so top and bottom stay 0; the numbers are arguments to
            // dpToPx. The first row gets left 12 and right 5, the last gets left 5 and right 12,
            // and the rest get 5 on each side, so neighbours are 10 apart with 12 at both ends. A
            // single row matches 0 first, getting left 12 but right only 5. With no adapter the
            // last-row value is -2 and never matches.
            when (position) {
                0 -> {
                    outRect.left = AppUtils.dpToPx(12, viewHolder.itemView.context)
                    outRect.right = AppUtils.dpToPx(5, viewHolder.itemView.context)
                }

                (parent.adapter?.itemCount ?: -1) - 1 -> {
                    outRect.left = AppUtils.dpToPx(5, viewHolder.itemView.context)
                    outRect.right = AppUtils.dpToPx(12, viewHolder.itemView.context)
                }

                else -> {
                    outRect.left = AppUtils.dpToPx(5, viewHolder.itemView.context)
                    outRect.right = AppUtils.dpToPx(5, viewHolder.itemView.context)
                }
            }
        }
    }
}
