/*
 * Shows InfluencerState items with the product detail header layout, and provides a decoration
 * that pads the row's two ends. updateItems writes the new list into items through the
 * diffCallback delegate with ProductItemComparator. Every row gets the ProductDetailViewModel and
 * its item through the holder's bind. ItemSpacingDecoration is independent of the adapter and
 * reads only the position and the item count from the RecyclerView it is attached to.
 */
package app.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ProductDetailHeaderBinding
import app.events.AppUtilsHolder
import app.home.model.InfluencerState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel

class ProductAdapter(private val viewModel: ProductDetailViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<InfluencerState> {

    /**
     * Starts empty, and writes go through the diffCallback delegate. ProductItemComparator makes
     * two entries the same when their ids are equal.
     */
    private var items: List<InfluencerState> by diffCallback(emptyList(), ProductItemComparator)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder arrives typed as RecyclerView.ViewHolder. Generic arguments are erased, so at run
     * time only the ProductItemHolder part of the cast is checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductItemHolder<InfluencerState, ProductDetailViewModel>).bind(items[position], viewModel)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so every row is an InFashionHolder.
        return ProductItemHolder.InFashionHolder(
            ProductDetailHeaderBinding.inflate(inflater, parent, false),
        )
    }


    override fun updateItems(list: List<InfluencerState>) {
        items = list
    }

    /**
     * VIEW_STATE is declared `in`, so a holder can accept that state type or any subtype of it.
     */
    sealed class ProductItemHolder<in VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(item: VIEW_STATE, model: VIEW_MODEL)

        class InFashionHolder(val binding: ProductDetailHeaderBinding) : ProductItemHolder<InfluencerState, ProductDetailViewModel>(binding.root) {
            override fun bind(item: InfluencerState, model: ProductDetailViewModel) {
                binding.viewModel = model
                binding.productState = item
            }
        }


    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        // 16dp before the first item and after the last one, nothing in between
        override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

            // The position comes from the adapter, and the holder is fetched only to reach a
            // Context for dpToPx.
            val position = parent.getChildAdapterPosition(view)
            val holder = parent.getChildViewHolder(view)
            // Branches are tried in order. With a single item, position 0 is both first and last,
            // so the first branch wins and it gets 16dp on the left only. With 5 items, position 4
            // takes the last-item branch.
            when (position) {
                0 -> {
                    rect.left = AppUtilsHolder.dpToPx(16, holder.itemView.context)
                    rect.right = AppUtilsHolder.dpToPx(0, holder.itemView.context)
                }
                (parent.adapter?.itemCount ?: 0) - 1 -> {
                    rect.left = AppUtilsHolder.dpToPx(0, holder.itemView.context)
                    rect.right = AppUtilsHolder.dpToPx(16, holder.itemView.context)

                }
                else -> {
                    rect.right = AppUtilsHolder.dpToPx(0, holder.itemView.context)
                    rect.left = AppUtilsHolder.dpToPx(0, holder.itemView.context)
                }
            }
        }

    }
}

/**
 * Uses the same rule as HomeItemComparator: two items are the same entry when their ids are equal.
 */
object ProductItemComparator : (InfluencerState, InfluencerState) -> Boolean {
    override fun invoke(oldItem: InfluencerState, newItem: InfluencerState): Boolean {
        return oldItem.id == newItem.id
    }
}
