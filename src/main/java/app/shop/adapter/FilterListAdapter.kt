/*
 * Lists description options in a RecyclerView and binds each one, together with the shared
 * ShopCatalogViewModel, into an ItemLayoutFilterListBinding. Clicks are handed to a
 * FitFilterClickListener. New lists arrive through updateItems and are stored in a property
 * delegated to diffCallback with ListItemComparator. onCreateViewHolder always builds a
 * ListViewHolder, and onBindViewHolder binds it to the item at its position. ListSpacingDecoration
 * adds extra space before the first child and after the last one, with top and bottom padding on
 * every child.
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
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel
import databinding.ItemLayoutFilterListBinding
import app.events.AppUtils
import app.profile.adapter.FitFilterClickListener
import app.filter.options.DescriptionOption

class FilterListAdapter(private val viewModel: ShopCatalogViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<DescriptionOption> {

    private var items: List<DescriptionOption> by diffCallback(emptyList(), ListItemComparator)

    override fun updateItems(list: List<DescriptionOption>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because ListViewHolder is the only holder onCreateViewHolder returns.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseListViewHolder<DescriptionOption, ShopCatalogViewModel>).bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseListViewHolder.ListViewHolder(ItemLayoutFilterListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    abstract class BaseListViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(layout: LinearLayoutCompat) : RecyclerView.ViewHolder(layout) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)

        class ListViewHolder(private val binding: ItemLayoutFilterListBinding) : BaseListViewHolder<DescriptionOption, ShopCatalogViewModel>(binding.rootLayout) {
            companion object {
                const val VIEW_TYPE = 0
            }

            // Unlike the other filter holders, this one sets no selection background. The binding
            // receives the view model and the option as catalogHeader.
            override fun bind(viewState: DescriptionOption, viewModel: ShopCatalogViewModel) {
                binding.setCatalogViewModel(viewModel)
                binding.catalogHeader = viewState
                // A new FitFilterClickListener is created on each bind, built from this view
                // model, this option and the value 4, so a recycled holder never reports an old
                // option.
                binding.rootLayout.setOnClickListener(FitFilterClickListener(viewModel, viewState, 4))
            }
        }
    }
    class ListSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val viewHolder = parent.getChildViewHolder(view)

            // For a list of 3, position 0 gets 8 dp on the left and 6 dp on the right, position 1
            // gets 6 dp on the right, and position 2 gets 8 dp on the right. A single item hits
            // the position 0 branch, so it gets 6 dp on the right, not 8.
            when (val position = parent.getChildAdapterPosition(view)) {
                0 -> {
                    outRect.left = AppUtils.dpToPx(8, viewHolder.itemView.context)
                    outRect.right = AppUtils.dpToPx(6, viewHolder.itemView.context)

                }
                else -> {
                    // last item
                    if (parent.adapter?.itemCount == position.plus(1)) {
                        outRect.right = AppUtils.dpToPx(8, viewHolder.itemView.context)
                    } else {
                        outRect.right = AppUtils.dpToPx(6, viewHolder.itemView.context)
                    }
                }
            }

            // Top and bottom get 4 dp each for every child, whatever its position.
            outRect.bottom = AppUtils.dpToPx(4, viewHolder.itemView.context)
            outRect.top = AppUtils.dpToPx(4, viewHolder.itemView.context)
        }
    }
}
