/*
 * Renders a mixed catalogue list of ProductViewState entries: single banners, banner carousels, a
 * loader row, and products shown as grid or vertical rows depending on the view model's
 * catalogState. getItemViewType maps each entry's viewType string, then the grid flag, to an int.
 * onCreateViewHolder turns that int into the matching holder and binding. onBindViewHolder binds
 * the entry with the shared view model, and when the last position is bound it asks the view model
 * for the next page while pages remain. SpacingDecoration reads the banner entries back from the
 * adapter to decide which side of each item gets a gap.
 */
package app.shop.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.CatalogInnerBinding11
import app.databinding.CatalogInnerBinding4
import app.databinding.CatalogInnerBinding6
import databinding.ItemLayoutCatalogueBannersBinding
import app.databinding.PlaceholderBinding2
import app.events.AppUtilsHolder
import app.filter.options.ProductViewState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel

class CatalogAdapter(private val viewModel: CatalogInnerViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<ProductViewState> {

    /**
     * Starts empty. The lambda given to diffCallback treats entries with equal ids as the same
     * item.
     */
    var items: List<ProductViewState> by diffCallback<ProductViewState>(emptyList()) { old, new -> old.id == new.id }

    override fun updateItems(items: List<ProductViewState>) {
        this.items = items
    }

    /**
     * Counts both "banner" and "banners" entries and filters the whole list on every call.
     * SpacingDecoration only uses the parity of the result's size.
     */
    fun getBannerItems() = items.filter { it.viewType == "banner" || it.viewType == "banners" }

    // 0: vertical item, 1: grid item, 2: banner, 3: banners, 4: loader
    override fun getItemViewType(position: Int): Int {
        // The string checks come before the grid flag, so banner, carousel and loader entries keep
        // types 2, 3 and 4 in either display mode. Only other entries choose between 1 (grid) and
        // 0 (vertical). For example, an entry with viewType "loader" yields 4, which becomes a
        // LoaderViewHolder.
        return if (items[position].viewType == "banner") 2
        else if (items[position].viewType == "banners") 3
        else if (items[position].viewType == "loader") 4
        else if (viewModel.catalogState.isGridView()) 1
        else 0
    }

    override fun getItemCount() = items.size

    /**
     * Does nothing special unless the attached adapter is a CatalogAdapter; otherwise it falls
     * back to the default offsets.
     */
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if(parent.adapter is CatalogAdapter) {
                val bannerItems = (parent.adapter as CatalogAdapter).getBannerItems()
                val holder = parent.getChildViewHolder(view)
                val position = parent.getChildAdapterPosition(view)
                // A single banner (type 2) gets a 10dp top offset, except at position 0, which
                // keeps the default.
                if (holder.itemViewType == 2) {
                    if (position > 0) outRect.top = AppUtilsHolder.dpToPx(10, holder.itemView.context)
                    else super.getItemOffsets(outRect, view, parent, state)
                } else {
                    // Every type other than 2, including carousels (3) and the loader (4), takes
                    // this branch and gets a 3dp gap on one horizontal side chosen by position
                    // parity. An odd banner count flips the sides. Example: one banner at position
                    // 0 and products at 1 and 2 give position 1 a right gap and position 2 a left
                    // gap.
                    if (!bannerItems.isNullOrEmpty()) {
                        if (bannerItems.size % 2 == 0) {
                            if (position % 2 == 0) {
                                outRect.right = AppUtilsHolder.dpToPx(3, holder.itemView.context)
                            } else {
                                outRect.left = AppUtilsHolder.dpToPx(3, holder.itemView.context)
                            }
                        } else {
                            if (position % 2 == 0) {
                                outRect.left = AppUtilsHolder.dpToPx(3, holder.itemView.context)
                            } else {
                                outRect.right = AppUtilsHolder.dpToPx(3, holder.itemView.context)
                            }
                        }
                    } else {
                        // With no banner entries, even positions get a right gap and odd positions
                        // a left gap.
                        if (position % 2 == 0) {
                            outRect.right = AppUtilsHolder.dpToPx(3, holder.itemView.context)
                        } else {
                            outRect.left = AppUtilsHolder.dpToPx(3, holder.itemView.context)
                        }
                    }
                    // Applies to every non-type-2 item, position 0 included.
                    outRect.top = AppUtilsHolder.dpToPx(10, holder.itemView.context)
                }
            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }

    /**
     * Gives every item except the first a 10dp top offset. Unlike SpacingDecoration, it does not
     * check the adapter type or the view type.
     */
    class TopSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val holder = parent.getChildViewHolder(view)
            if (position > 0) {
                outRect.top = AppUtilsHolder.dpToPx(10, holder.itemView.context)
            } else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder from onCreateViewHolder extends CatalogViewHolder<ProductViewState,
        // CatalogInnerViewModel>, so the unchecked cast matches.
        val viewHolder = (holder as CatalogViewHolder<ProductViewState, CatalogInnerViewModel>)
        viewHolder.bind(items[position], viewModel)
        // Load the next page once the last item is bound
        if (viewHolder.absoluteAdapterPosition + 1 == itemCount && viewModel.currentPage < viewModel.totalPages)
            viewModel.getCatalogueFilteredProducts()
    }

    /**
     * The keys follow getItemViewType. Type 0 and any unknown value fall to the vertical layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        1 -> CatalogViewHolder.GridItemHolder(
            CatalogInnerBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        2 -> CatalogViewHolder.BannerHolder(
            CatalogInnerBinding11.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        3 -> CatalogViewHolder.BannersHolder(
            ItemLayoutCatalogueBannersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        4 -> CatalogViewHolder.LoaderViewHolder(
            PlaceholderBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> CatalogViewHolder.VerticalItemHolder(
            CatalogInnerBinding6.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    sealed class CatalogViewHolder<STATE, MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(state: STATE, model: MODEL)

        class GridItemHolder(private val binding: CatalogInnerBinding4) :
            CatalogViewHolder<ProductViewState, CatalogInnerViewModel>(binding.root) {
            override fun bind(state: ProductViewState, model: CatalogInnerViewModel) {
                // Grid rows pass 3 to setMaxCount; vertical rows pass 5.
                binding.colorStrip.setMaxCount(3)
                binding.viewModel = model
                binding.catalogState = state
            }
        }

        class VerticalItemHolder(private val binding: CatalogInnerBinding6) :
            CatalogViewHolder<ProductViewState, CatalogInnerViewModel>(binding.root) {
            override fun bind(state: ProductViewState, model: CatalogInnerViewModel) {
                binding.colorStrip.setMaxCount(5)
                binding.catalogInner = model
                binding.catalogItem = state
            }
        }

        class BannerHolder(private val binding: CatalogInnerBinding11) :
            CatalogViewHolder<ProductViewState, CatalogInnerViewModel>(binding.root) {
            override fun bind(state: ProductViewState, model: CatalogInnerViewModel) {
                binding.viewModel = model
                binding.item = state
            }
        }

        class BannersHolder(private val binding: ItemLayoutCatalogueBannersBinding) :
            CatalogViewHolder<ProductViewState, CatalogInnerViewModel>(binding.root) {
            override fun bind(state: ProductViewState, model: CatalogInnerViewModel) {
                // A new BannerAdapter is created on every bind, and it receives no items here;
                // only pagerItems is set on the binding. The pager gets its adapter before the
                // dots indicator is attached to it.
                binding.pagerItems = state
                binding.pager.adapter = BannerAdapter(model)
                binding.dotsIndicator.attachTo(binding.pager)
            }
        }

        /**
         * Binds nothing, since the placeholder layout takes no data.
         */
        class LoaderViewHolder(binding: PlaceholderBinding2) :
            CatalogViewHolder<ProductViewState, CatalogInnerViewModel>(binding.root) {
            override fun bind(state: ProductViewState, model: CatalogInnerViewModel) {

            }
        }
    }
}
