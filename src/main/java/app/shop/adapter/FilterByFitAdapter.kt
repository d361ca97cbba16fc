/*
 * Lists fit filter options in a RecyclerView, shows which ones are selected through the item
 * background, and sends a fit filter change to the shared ShopCatalogViewModel when one is tapped.
 * New lists arrive through updateItems and are stored in a property delegated to diffCallback with
 * FitItemComparator. onCreateViewHolder always creates a FitViewHolder, and onBindViewHolder binds
 * it to the option at its position. FitSpacingDecoration adds right and bottom space around each
 * child.
 */
package app.shop.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel
import databinding.ItemLayoutFilterbyFit2Binding
import app.events.AppUtils
import app.filter.options.SimpleOption

class FilterByFitAdapter(private val viewModel: ShopCatalogViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<SimpleOption> {

    private var items: List<SimpleOption> by diffCallback(emptyList(), FitItemComparator)

    override fun updateItems(list: List<SimpleOption>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    /**
     * The cast succeeds because FitViewHolder is the only holder onCreateViewHolder makes. The
     * position stays below items.size, which is the count that getItemCount reports.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseFitViewHolder<SimpleOption, ShopCatalogViewModel>).bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseFitViewHolder.FitViewHolder(ItemLayoutFilterbyFit2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    abstract class BaseFitViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(layout: LinearLayoutCompat) : RecyclerView.ViewHolder(layout) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)

        class FitViewHolder(private val binding: ItemLayoutFilterbyFit2Binding) : BaseFitViewHolder<SimpleOption, ShopCatalogViewModel>(binding.filterLayout) {
            companion object {
                const val VIEW_TYPE = 0
            }

            // The view model and the option go into the data binding first. Then the selection
            // styling and the click listener are reset, because a recycled holder still carries
            // the previous option's state.
            override fun bind(viewState: SimpleOption, viewModel: ShopCatalogViewModel) {
                binding.setViewModel(viewModel)
                binding.viewState = viewState

                // Only the value 1 selects the option. Any other value falls back to the plain
                // bg_button1 background.
                if (viewState.optionSelected == 1)
                    binding.filterLayout.setBackgroundResource(R.drawable.bg_selected_filter)
                else
                    binding.filterLayout.setBackgroundResource(R.drawable.bg_button1)

                // The click sends the option's title as text, together with its id, tagged
                // FilterType.FIT.
                binding.filterLayout.setOnClickListener {
                    viewModel.onIntent(Intent.ChangeFilters(
                        text = viewState.title,
                        id = viewState.id,
                        filterType = FilterType.FIT
                    ))

                }
            }
        }
    }
    class FitSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val viewHolder = parent.getChildViewHolder(view)
            // Every position ends up with a 6 dp right offset, whether the child is first, last or
            // in between.
            when (val position = parent.getChildAdapterPosition(view)) {
                0 -> {
                    outRect.right = AppUtils.dpToPx(6, viewHolder.itemView.context)
                }
                else -> {
                    // last item
                    if (parent.adapter?.itemCount == position.plus(1)) {
                        outRect.right = AppUtils.dpToPx(6, viewHolder.itemView.context)

                    } else {
                        outRect.right = AppUtils.dpToPx(6, viewHolder.itemView.context)
                    }
                }
            }

            // The 8 dp bottom offset applies to all children.
            outRect.bottom = AppUtils.dpToPx(8, viewHolder.itemView.context)
        }
    }
}
