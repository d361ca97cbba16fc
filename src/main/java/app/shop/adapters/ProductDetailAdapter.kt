/*
 * Shows ProductViewState entries for the ProductDetailViewModel, each in a ProductDetailBinding2
 * row built by GridProductHolder whatever the viewType. updateItems assigns items, and
 * onBindViewHolder binds the entry at the position with the view model. The nested
 * ProductDecoration sets horizontal offsets from the item's position and the attached adapter's
 * count.
 */
package app.shop.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ProductDetailBinding2
import app.events.AppUtilsHolder
import app.filter.options.ProductViewState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel

class ProductDetailAdapter(private val viewModel: ProductDetailViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<ProductViewState> {

    /**
     * Starts empty. The lambda given to diffCallback treats entries with equal ids as the same
     * item.
     */
    var items: List<ProductViewState> by diffCallback<ProductViewState>(emptyList()) { old, new -> old.id == new.id }

    override fun updateItems(items: List<ProductViewState>) {
        this.items = items
    }

    override fun getItemCount() = items.size

    /**
     * GridProductHolder is the only holder created, so the unchecked cast matches it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductDetailViewHolder<ProductViewState, ProductDetailViewModel>).bind(
            items[position],
            viewModel
        )
    }

    class ProductDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The first item gets 16dp left and 8dp right, the last gets 8dp left and 16dp right,
            // and all others get 8dp on both sides. With three items, neighbours end up 8+8=16dp
            // apart and both ends sit 16dp in. A single item matches the first branch and gets
            // 16/8. A null adapter makes the count 0, so no position matches the last-item branch.
            val position = parent.getChildAdapterPosition(view)
            val holder = parent.getChildViewHolder(view)
            if (position == 0) {
                outRect.left = AppUtilsHolder.dpToPx(16, holder.itemView.context)
                outRect.right = AppUtilsHolder.dpToPx(8, holder.itemView.context)
            } else if (position + 1 == (parent.adapter?.itemCount ?: 0)) {
                outRect.left = AppUtilsHolder.dpToPx(8, holder.itemView.context)
                outRect.right = AppUtilsHolder.dpToPx(16, holder.itemView.context)
            } else {
                outRect.right = AppUtilsHolder.dpToPx(8, holder.itemView.context)
                outRect.left = AppUtilsHolder.dpToPx(8, holder.itemView.context)
            }
        }
    }

    /**
     * There is one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductDetailViewHolder.GridProductHolder(
            ProductDetailBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    sealed class ProductDetailViewHolder<STATE, MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(state: STATE, model: MODEL)

        class GridProductHolder(private val binding: ProductDetailBinding2) :
            ProductDetailViewHolder<ProductViewState, ProductDetailViewModel>(binding.root) {
            override fun bind(state: ProductViewState, model: ProductDetailViewModel) {
                // Passes 3 to setMaxCount, the same value the catalogue grid rows use.
                binding.colorStrip.setMaxCount(3)
                binding.viewModel = model
                binding.state = state
            }
        }
    }
}
