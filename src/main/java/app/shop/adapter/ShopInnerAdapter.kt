/*
 * Lays out the inner shop screen as a vertical list that picks, per item, between a summary card
 * and a row hosting a nested horizontal list. Items come in through updateItems, getItemViewType
 * turns each item's name into type 0 or 1, and onCreateViewHolder inflates the matching binding.
 * Both holder types bind against the one ShopInnerViewModel given to the adapter.
 * ItemSpacingDecoration reads the same type numbers to choose each child's top gap.
 */
package app.shop.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.ItemCollectionSummaryBinding
import app.databinding.ShopInnerBinding2
import app.events.AppUtils
import app.list.CollectionSummaryState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.home.viewState.SummaryViewState
import com.cyrezo.ui.shop2.viewModel.ShopInnerViewModel

class ShopInnerAdapter(private val viewModel: ShopInnerViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<CollectionSummaryState> {

    var items: List<CollectionSummaryState> by diffCallback(emptyList()) { oldItem, newItem ->
        oldItem.id == newItem.id
    }

    override fun updateItems(list: List<CollectionSummaryState>) {
        items = list
    }

    override fun getItemCount() = items.size

    /**
     * An item named "collection_summary" becomes type 0 and gets a SummaryViewHolder; any other
     * name becomes type 1 and gets a HorizontalListViewHolder.
     */
    override fun getItemViewType(position: Int) = when {
        items[position].name == "collection_summary" -> 0
        else -> 1
    }

    /**
     * The unchecked cast works because every holder this adapter creates is a ShopInnerViewHolder
     * whose bind takes a CollectionSummaryState and a ShopInnerViewModel.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShopInnerViewHolder<Any, ViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ShopInnerViewHolder.SummaryViewHolder(
                ItemCollectionSummaryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> ShopInnerViewHolder.HorizontalListViewHolder(
                ShopInnerBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    sealed class ShopInnerViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        class HorizontalListViewHolder(val binding: ShopInnerBinding2) :
            ShopInnerViewHolder<CollectionSummaryState, ShopInnerViewModel>(binding.root) {
            override fun bind(state: CollectionSummaryState, model: ShopInnerViewModel) {
                binding.setViewModel(model)
                binding.shopState = state

                binding.itemList.run {
                    // A new InnerShopAdapter is made on every bind, so the nested list is rebuilt
                    // whenever this row is rebound.
                    adapter = InnerShopAdapter(model)
                    // A recycled holder keeps its decorations, so without this check each rebind
                    // would add another spacing decoration and widen the gaps.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(InnerShopAdapter.InnerShopSpacing())
                    }
                }
            }
        }

        class SummaryViewHolder(val binding: ItemCollectionSummaryBinding) :
            ShopInnerViewHolder<CollectionSummaryState, ShopInnerViewModel>(binding.root) {
            override fun bind(state: CollectionSummaryState, model: ShopInnerViewModel) {
                binding.shopViewModel = model
                // Throws ClassCastException if a summary row carries a collectionSummary that is
                // not a SummaryViewState.
                binding.summaryState = state.collectionSummary as SummaryViewState
                // The quantity is read from the shared state only at bind time; later changes show
                // after the row is rebound.
                binding.quantity = model.sharedState.quantity
            }
        }

        abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL)
    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            child: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val holder = parent.getChildViewHolder(child)
            // The summary row (type 0) gets a 10 dp top gap and every other row 30 dp, each
            // converted to pixels by AppUtils.dpToPx.
            if (holder.itemViewType == 0) {
                outRect.top = AppUtils.dpToPx(10, holder.itemView.context)
            } else {
                outRect.top = AppUtils.dpToPx(30, holder.itemView.context)
            }
        }
    }
}
