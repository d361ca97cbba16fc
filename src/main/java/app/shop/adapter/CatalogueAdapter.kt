/*
 * Feeds a shop catalogue RecyclerView from a list of ProductViewState rows, choosing among
 * single-banner, banner-pager, loader, grid and vertical product layouts. getItemViewType turns
 * each row's viewType2 and the view model's gridView flag into an integer, onCreateViewHolder
 * inflates the holder for that integer, and onBindViewHolder hands the row and the view model to
 * it. Binding the last row also posts a delayed task, and binding a single-image banner sends a
 * tracking event. The two nested decorations set spacing by reading the adapter's list and each
 * child's holder type.
 */
package app.shop.adapter

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.binding.adapter.loadImage
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel
import app.databinding.CatalogImageBinding
import databinding.ItemLayoutCatalogueBannersBinding
import databinding.ItemLayoutCatalogueItemGrid5Binding
import databinding.ItemLayoutCatalogueItemVertical1Binding
import databinding.ItemLayoutCatalogueItemVerticalLoaderBinding
import app.task.TaskRunnable
import app.events.AppUtils
import app.events.EventsManager
import app.filter.options.ProductViewState

class CatalogueAdapter(
    private val viewModel: ShopCatalogViewModel,
    private val tracker: EventsManager
    ): ListConsumer<ProductViewState>, RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Rows count as the same item when their id16 values match, whatever else differs; the list
     * starts empty, so getItemCount returns 0 until updateItems runs.
     */
    var items: List<ProductViewState> by diffCallback(this, emptyList()) { oldItem: ProductViewState, newItem: ProductViewState ->
        oldItem.id16 == newItem.id16
    }

    override fun updateItems(items: List<ProductViewState>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The branches are checked top to bottom, so viewType2 wins over the layout flag: a "banners"
     * row gives 3 even in grid mode, while a plain product gives 1 when state.gridView is true and
     * 0 otherwise. These integers must stay in step with onCreateViewHolder and with the type-2
     * check in CatalogueGridSpacing.
     */
    override fun getItemViewType(position: Int): Int {
        return when{
            items[position].viewType2 == "banner" -> {
                2
            }
            items[position].viewType2 == "banners" ->{
                3
            }
            items[position].viewType2 == "loader" ->{
                4
            }
            viewModel.state.gridView -> {
                1
            }
            else -> {
                0
            }
        }
    }

    /**
     * The unchecked cast holds because onCreateViewHolder only returns CatalogueViewHolder
     * subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CatalogueViewHolder<ProductViewState, ViewModel>)
            .bind(items[position], viewModel)
        // This is true only for the last row, e.g. position 9 of 10. Every bind of that row,
        // including a rebind after scrolling back, creates a Handler and posts TaskRunnable(4) to
        // the main looper 500 ms later.
        if (holder.absoluteAdapterPosition + 1 == itemCount){
            Handler(Looper.getMainLooper()).postDelayed(TaskRunnable(4),500)
        }
        // Sent on each bind, so a single-image banner that scrolls off and back is reported again;
        // the row's subtitle is passed to put together with the string "bannerName".
        if (holder is CatalogueViewHolder.CatalogueBanner2ViewHolder){
            val bannerName = items[position].subtitle
            val event = tracker.newNamedEvent("Catalog - Banner - Shown")
            event.addUserDetails()
            event.put(bannerName, "bannerName")
            event.send()
        }
    }

    /**
     * Any type other than 2, 3, 4 or 1 falls through to the vertical product layout, which is how
     * type 0 is served.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            2 ->{
                CatalogueViewHolder.CatalogueBanner2ViewHolder(CatalogImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                ))
            }
            3 ->{
                CatalogueViewHolder.CatalogueBannersViewHolder(
                    ItemLayoutCatalogueBannersBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            4 ->{
                CatalogueViewHolder.CatalogueLoaderViewHolder(
                    ItemLayoutCatalogueItemVerticalLoaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            1 -> {
                CatalogueViewHolder.CatalogueGridViewHolder(
                    ItemLayoutCatalogueItemGrid5Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                CatalogueViewHolder.CatalogueItemViewHolder(
                    ItemLayoutCatalogueItemVertical1Binding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false))
            }
        }

    }

    /**
     * Base for all five holders; bind receives the view model typed as ViewModel, and each
     * subclass that uses it casts it to ShopCatalogViewModel.
     */
    abstract class CatalogueViewHolder<VIEW_STATE, VIEW_MODEL: ViewModel>(view: View): RecyclerView.ViewHolder(view){
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)

        class CatalogueItemViewHolder(private val binding: ItemLayoutCatalogueItemVertical1Binding): CatalogueViewHolder<ProductViewState, ViewModel>(binding.root){
            override fun bind(viewState: ProductViewState, viewModel: ViewModel) {
                binding.viewModel = viewModel as ShopCatalogViewModel
                binding.catalogItem = viewState
            }
        }

        /**
         * Each bind builds a new ShopBannerAdapter for the pager and attaches the dots indicator
         * to that pager again, so a recycled holder does not keep the previous row's pager
         * adapter.
         */
        class CatalogueBannersViewHolder(private val binding: ItemLayoutCatalogueBannersBinding): CatalogueViewHolder<ProductViewState, ViewModel>(binding.root){
            override fun bind(viewState: ProductViewState, viewModel: ViewModel) {
                binding.pagerItems = viewState
                val adapter = ShopBannerAdapter(viewModel as ShopCatalogViewModel)
                binding.pager.adapter = adapter
                binding.dotsIndicator.attachTo(binding.pager)
            }

        }

        class CatalogueGridViewHolder(private val binding: ItemLayoutCatalogueItemGrid5Binding): CatalogueViewHolder<ProductViewState, ViewModel>(binding.root){
            override fun bind(viewState: ProductViewState, viewModel: ViewModel) {
                binding.viewModel = viewModel as ShopCatalogViewModel
                binding.productState = viewState
                // Elvis binds tighter than the comparison, so a null images list counts as size 0
                // and nothing is loaded; with two images, only the first goes to zoomImage.
                if (viewState.selectedVariantItemViewState2.images?.size ?: 0 > 0){
                    loadImage(binding.zoomImage, viewState.selectedVariantItemViewState2.images?.get(0))
                }
            }

        }

        class CatalogueBanner2ViewHolder(private val binding: CatalogImageBinding): CatalogueViewHolder<ProductViewState, ViewModel>(binding.root){
            override fun bind(viewState: ProductViewState, viewModel: ViewModel) {
                binding.catalogViewModel = viewModel as ShopCatalogViewModel
                binding.itemDetail = viewState
            }
        }

        /**
         * The loader row shows only its inflated layout; bind has nothing to set.
         */
        class CatalogueLoaderViewHolder(binding: ItemLayoutCatalogueItemVerticalLoaderBinding): CatalogueViewHolder<ProductViewState, ViewModel>(binding.root){
            override fun bind(viewState: ProductViewState, viewModel: ViewModel) {
            }

        }
    }

    /**
     * Gives non-banner children a 3 dp gap on one side and single-image banners a 10 dp top gap; a
     * parent whose adapter is not a CatalogueAdapter gets the default offsets.
     */
    class CatalogueGridSpacing: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val adapter = parent.adapter
            if (adapter is CatalogueAdapter){
                // Counts "banner" and "banners" rows over the whole list on every call, i.e. once
                // per child measured.
                val filterList = adapter.items.filter { it.viewType2 == "banner" || it.viewType2 == "banners" }
                val holder = parent.getChildViewHolder(view)
                val position = parent.getChildAdapterPosition(view)
                // Only type 2 takes the top-gap branch; the "banners" pager (3) and the loader (4)
                // go through the side-gap logic like products.
                if (holder.itemViewType != 2){
                    // The side of the half gap depends on whether the banners shift the grid columns
                    if (filterList.isNotEmpty()) {
                        // Example: one banner at position 0 makes the count odd, so position 1
                        // gets a right gap and position 2 a left gap. With no banners, position 0
                        // gets a right gap and position 1 a left gap. A child with no adapter
                        // position (-1) gives -1 % 2 == -1 and takes the odd branch.
                        if (filterList.size % 2 == 0) {
                            if (position % 2 == 0) {
                                outRect.right = AppUtils.dpToPx(3, holder.itemView.context)
                                return
                            } else {
                                outRect.left = AppUtils.dpToPx(3, holder.itemView.context)
                                return
                            }
                        } else {
                            if (position % 2 == 0) {
                                outRect.left = AppUtils.dpToPx(3, holder.itemView.context)
                                return
                            } else {
                                outRect.right = AppUtils.dpToPx(3, holder.itemView.context)
                                return
                            }
                        }
                    }else {
                        if (position % 2 == 0) {
                            outRect.right = AppUtils.dpToPx(3, holder.itemView.context)
                        } else {
                            outRect.left = AppUtils.dpToPx(3, holder.itemView.context)
                        }
                    }
                }else{
                    // The first row gets the default offsets; later single-image banners sit 10 dp
                    // below the row before them.
                    if (position > 0) {
                        outRect.top = AppUtils.dpToPx(10, holder.itemView.context)
                    }else{
                        super.getItemOffsets(outRect, view, parent, state)
                    }
                }
            }else {
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }

    /**
     * Adds a 10 dp top gap to every child except position 0; a child with no adapter position (-1)
     * also gets the default offsets.
     */
    class CatalogueTopSpacing: RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val holder =  parent.getChildViewHolder(view)
            if (position > 0) {
                outRect.top = AppUtils.dpToPx(10, holder.itemView.context)
            }else{
                super.getItemOffsets(outRect, view, parent, state)
            }
        }
    }

}
