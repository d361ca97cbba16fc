/*
 * Shows a grid of product cards, each with a horizontal pager of variant images, and asks the view
 * model for stock of every variant whenever a card is bound. Lists arrive through updateItems into
 * a diffCallback-backed property whose entries match by product id. A full bind builds a fresh
 * image adapter and a CataloguePageChangeCallback per card, and that callback writes the chosen
 * page and fit colour back into the shared ProductViewState. A payload bind only moves the pager
 * back to that stored page.
 */
package vto.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.VtoBinding
import app.events.AppUtilsHolder
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.vto.viewmodel.VTOViewModel
import kotlinx.coroutines.launch
import reviewadapter.PlanSelectListener
import app.filter.options.ProductViewState

class CatalogueAdapter(private val viewModel: VTOViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<ProductViewState> {

    // Use the diffCallback utility
    private var items by diffCallback(emptyList(), CatalogueItemComparator)

    override fun updateItems(list: List<ProductViewState>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds CatalogueItemViewHolder,
        // whatever the view type.
        val currentHolder = holder as BaseCatalogueViewHolder<Any, ViewModel>
        currentHolder.bind(items[currentHolder.absoluteAdapterPosition], viewModel)
        val item = items[position]
        item.variantItemViewState?.forEach {
            val sku = it?.variantsItem?.skuCode
            // One coroutine is launched on viewModelScope for each variant with a non-null
            // skuCode, so the requests outlive this call and are tied to the view model; null
            // variants or SKUs are skipped, and every rebind of the card sends the requests again.
            if (sku != null) viewModel.viewModelScope.launch { viewModel.sendStockRequest(sku, item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // getItemViewType is not overridden, so viewType is RecyclerView's default 0, and the
            // else branch builds the same holder anyway.
            BaseCatalogueViewHolder.CatalogueItemViewHolder.VIEW_TYPE -> BaseCatalogueViewHolder.CatalogueItemViewHolder(VtoBinding.inflate(layoutInflater, parent, false))
            else -> BaseCatalogueViewHolder.CatalogueItemViewHolder(VtoBinding.inflate(layoutInflater, parent, false))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val currentHolder = holder as BaseCatalogueViewHolder<Any, ViewModel>
        // Non-empty payloads take the light path, which only restores the pager page; empty
        // payloads fall to super, which in RecyclerView calls the two-argument onBindViewHolder
        // for a full bind.
        if (payloads.isNotEmpty()) {
            currentHolder.bindPayload(items[currentHolder.absoluteAdapterPosition], viewModel)
        } else {
            super.onBindViewHolder(currentHolder, position, payloads)
        }
    }

    class CatalogueItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val currentViewHolder = parent.getChildViewHolder(view)
            // Even positions get a 3dp right gap and odd ones a 3dp left gap, so neighbouring
            // pairs sit 6dp apart; with 6 items, positions 0 and 1 get a 12dp top and positions 4
            // and 5 a 12dp bottom instead of 5dp.
            outRect.top = AppUtilsHolder.dpToPx(5, currentViewHolder.itemView.context)
            outRect.bottom = AppUtilsHolder.dpToPx(5, currentViewHolder.itemView.context)
            if (position % 2 == 0) {
                outRect.right = AppUtilsHolder.dpToPx(3, currentViewHolder.itemView.context)
            } else {
                outRect.left = AppUtilsHolder.dpToPx(3, currentViewHolder.itemView.context)
            }

            // Extra bottom padding for the second-to-last item
            if (position + 2 == (parent.adapter?.itemCount ?: 0)) {
                outRect.bottom = AppUtilsHolder.dpToPx(12, currentViewHolder.itemView.context)
            }
            // Extra bottom padding for the last item
            else if ((position + 1) == (parent.adapter?.itemCount ?: 0)) {
                outRect.bottom = AppUtilsHolder.dpToPx(12, currentViewHolder.itemView.context)
            }

            // Add top padding for the first and second items (indices 0 and 1)
            if (position == 0 || position == 1) {
                outRect.top = AppUtilsHolder.dpToPx(12, currentViewHolder.itemView.context)
            }
        }
    }

    abstract class BaseCatalogueViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)

        abstract fun bindPayload(viewState: Any, viewModel: VTOViewModel)

        // getRoot(): the binding's own field "root" is a view inside the card, not the card.
        class CatalogueItemViewHolder(val binding: VtoBinding) : BaseCatalogueViewHolder<Any, ViewModel>(binding.getRoot()) {
            companion object {
                const val VIEW_TYPE = 0
            }

            // This is the callback this holder put on its pager at its last bind, kept so that a
            // recycled holder can remove it even after the item it belonged to has changed its own
            // pageChangeCallback.
            private var registeredCallback: CataloguePageChangeCallback? = null

            override fun bind(viewState: Any, viewModel: ViewModel) {
                viewState as ProductViewState
                viewModel as VTOViewModel

                binding.viewModel = viewModel
                binding.option = viewState

                binding.run {
                    pager.apply {
                        // ViewPager2 keeps three pages built on each side of the current one, so
                        // nearby variant images are ready before a swipe.
                        offscreenPageLimit = 3
                        // Each bind creates a new image adapter, which starts with an empty list
                        // until its updateItems receives variants.
                        adapter = VtoImageAdapter(viewModel)
                        // Removes the callback this item or this holder's previous item registered
                        // on an earlier bind, so binding again does not stack page listeners.
                        viewState.pageChangeCallback?.let {
                            unregisterOnPageChangeCallback(it)
                        }
                        registeredCallback?.let { unregisterOnPageChangeCallback(it) }

                        val changeCallback = CataloguePageChangeCallback(viewState, binding, this, this@CatalogueItemViewHolder)

                        viewState.pageChangeCallback = changeCallback
                        registeredCallback = changeCallback
                        // Removing before adding keeps this instance registered on the pager only
                        // once.
                        unregisterOnPageChangeCallback(changeCallback)
                        registerOnPageChangeCallback(changeCallback)

                        // Once the pages are laid out, the pager returns to the variant last shown.
                        this.postDelayed({ setCurrentItem(viewState.currentPage, false) }, 250L)
                    }

                    textOne.setOnClickListener(PlanSelectListener(1))
                }
            }

            override fun bindPayload(viewState: Any, viewModel: VTOViewModel) {
                viewState as ProductViewState
                binding.pager.apply {
                    // Unlike bind, this keeps the existing adapter and page callback and only
                    // jumps back, without animation, to the page the callback last recorded.
                    this.postDelayed({ setCurrentItem(viewState.currentPage, false) }, 250L)
                }
            }
        }
    }

    private object CatalogueItemComparator : (ProductViewState, ProductViewState) -> Boolean {
        override fun invoke(old: ProductViewState, new: ProductViewState): Boolean {
            // Cards count as the same item when their product ids match, whatever else has
            // changed.
            return old.id == new.id
        }
    }
}
