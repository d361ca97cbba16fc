/*
 * Shows recently viewed products in a RecyclerView, either as a grid or as vertical rows,
 * depending on the view model's view mode. updateItems assigns each new list to a property
 * delegated to diffCallback with an id comparator. getItemViewType maps the mode to 1 or 0,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item and the
 * shared view model to it. The nested decorations add spacing, and the grid one only acts when the
 * RecyclerView's adapter is a CatalogAdapter.
 */
package app.lists

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.RecentlyBinding2
import app.databinding.RecentlyViewedBinding2
import app.events.AppUtilsHolder
import app.product.ProductItemViewState
import app.shop.adapters.CatalogAdapter
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.wishlist.viewModel.RecentlyViewModel

/**
 * Every row binding receives this same view model together with its own item.
 */
class RecentlyAdapter(private val viewModel: RecentlyViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<ProductItemViewState> {

    /**
     * Starts empty, so getItemCount is 0 until the first updateItems call.
     */
    var items by diffCallback(this, emptyList(), RecentTitleComparator)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun updateItems(newItems: List<ProductItemViewState>) {
        items = newItems
    }

    /**
     * Position is ignored and all rows share one type, read from viewMode.gridView at each call;
     * rows already shown keep their holder until RecyclerView asks for types again.
     */
    override fun getItemViewType(position: Int): Int {
        return if (viewModel.viewMode.gridView) 1
        else 0
    }

    /**
     * The unchecked cast holds because onCreateViewHolder only builds RecentBaseViewHolder
     * subclasses with these type arguments.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as RecentBaseViewHolder<ProductItemViewState, RecentlyViewModel>).bind(items[position], viewModel)
    }

    /**
     * Type 1 gets the grid layout and every other value gets the vertical one; attachToParent is
     * false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) RecentBaseViewHolder.RecentGridViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_recent_grid,
                parent,
                false
            )
        )
        else RecentBaseViewHolder.RecentVerticalViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_recent_vertical,
                parent,
                false
            )
        )
    }


    /**
     * Lets onBindViewHolder bind either layout with one call, while each subclass sets the
     * variable names of its own binding, which differ between the two layouts.
     */
    abstract class RecentBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)

        class RecentGridViewHolder(private val binding: RecentlyBinding2) :
            RecentBaseViewHolder<ProductItemViewState, RecentlyViewModel>(binding.root) {
            override fun bind(viewState: ProductItemViewState, viewModel: RecentlyViewModel) {
                binding.recentlyViewModel = viewModel
                binding.recentItem = viewState
            }
        }

        class RecentVerticalViewHolder(private val binding: RecentlyViewedBinding2) :
            RecentBaseViewHolder<ProductItemViewState, RecentlyViewModel>(binding.root) {
            override fun bind(viewState: ProductItemViewState, viewModel: RecentlyViewModel) {
                binding.recentlyViewedViewModel = viewModel
                binding.wishlistInfo = viewState
            }
        }
    }

    // Two items are the same when their ids match.
    private object RecentTitleComparator :
        (ProductItemViewState, ProductItemViewState) -> Boolean {
        override fun invoke(
            first: ProductItemViewState,
            second: ProductItemViewState
        ): Boolean {
            return first.id == second.id
        }
    }

    // Adds top spacing to every item but the first.
    class RecentTopSpacingDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // A view with no known adapter position, such as one being removed, yields NO_POSITION
            // (-1) and falls to the else branch.
            val position = parent.getChildAdapterPosition(view)
            val viewHolder: RecyclerView.ViewHolder = parent.getChildViewHolder(view)
            if (position > 0) {
                outRect.top =
                    AppUtilsHolder.dpToPx(10, viewHolder.itemView.context)
            } else {
                // The base ItemDecoration sets all offsets to zero, so the first item gets no top
                // gap.
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }


    // Spaces the two grid columns apart and adds top spacing; items of view type 2 only get top spacing after the first.
    class RecentGridSpacingDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val adapter = parent.adapter
            // Any other adapter falls to the final else and gets zero offsets.
            if (adapter is CatalogAdapter) {
                // Only the banner list's size is used; its parity picks which side of each cell is
                // padded.
                val items = adapter.getBannerItems()
                val viewHolder: RecyclerView.ViewHolder = parent.getChildViewHolder(view)
                val position = parent.getChildAdapterPosition(view)
                if (viewHolder.itemViewType != 2) {
                    // An empty list pads like an even count. Example: with 0 or 2 banners,
                    // position 4 gets 3dp on the right and position 5 on the left; with 1 banner,
                    // position 4 gets it on the left and 5 on the right.
                    if (items.isNotEmpty()) {
                        if (items.size % 2 == 0) {
                            if (position % 2 == 0) {
                                outRect.right = AppUtilsHolder.dpToPx(3, viewHolder.itemView.context)
                            } else {
                                outRect.left = AppUtilsHolder.dpToPx(3, viewHolder.itemView.context)
                            }
                        } else {
                            if (position % 2 == 0) {
                                outRect.left = AppUtilsHolder.dpToPx(3, viewHolder.itemView.context)
                            } else {
                                outRect.right = AppUtilsHolder.dpToPx(3, viewHolder.itemView.context)
                            }
                        }
                    } else {
                        if (position % 2 == 0) {
                            outRect.right = AppUtilsHolder.dpToPx(3, viewHolder.itemView.context)
                        } else {
                            outRect.left = AppUtilsHolder.dpToPx(3, viewHolder.itemView.context)
                        }
                    }
                    // Every non-type-2 item, position 0 included, gets 10dp on top.
                    outRect.top = AppUtilsHolder.dpToPx(10, viewHolder.itemView.context)
                } else {
                    if (position > 0) {
                        outRect.top = AppUtilsHolder.dpToPx(10, viewHolder.itemView.context)
                    } else {
                        super.getItemOffsets(outRect, view, parent, state)
                    }
                }
            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }
}
