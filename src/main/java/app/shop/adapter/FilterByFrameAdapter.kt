/*
 * Lists frame shape filter options in a RecyclerView, shows each option's selection through its
 * container background, and sends a frame shape filter change to the shared ShopCatalogViewModel
 * when one is tapped. updateItems hands new lists to a property delegated to diffCallback with
 * FrameItemComparator. onCreateViewHolder always creates a FrameViewHolder, and onBindViewHolder
 * binds it to the option at its position. FrameSpacingDecoration adds right and bottom space
 * around each child.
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
import databinding.ItemLayoutFilterbyFrameShape2Binding
import app.events.AppUtils
import app.filter.options.IconOption

class FilterByFrameAdapter(private val viewModel: ShopCatalogViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<IconOption> {

    private var items: List<IconOption> by diffCallback(emptyList(), FrameItemComparator)

    override fun updateItems(list: List<IconOption>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    /**
     * The cast relies on onCreateViewHolder returning only FrameViewHolder. Any other holder class
     * would make this line throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseFrameViewHolder<IconOption, ShopCatalogViewModel>).bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseFrameViewHolder.FrameViewHolder(ItemLayoutFilterbyFrameShape2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    abstract class BaseFrameViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(layout: LinearLayoutCompat) : RecyclerView.ViewHolder(layout) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)

        class FrameViewHolder(private val binding: ItemLayoutFilterbyFrameShape2Binding) : BaseFrameViewHolder<IconOption, ShopCatalogViewModel>(binding.filterContainer) {
            companion object {
                const val VIEW_TYPE = 0
            }

            // The binding variables are set through setShopCatalog and shopFilter before the
            // container is styled and wired. Both steps run on every bind, because holders are
            // recycled between options.
            override fun bind(viewState: IconOption, viewModel: ShopCatalogViewModel) {
                binding.run {
                    setShopCatalog(viewModel)
                    shopFilter=viewState
                }

                // An optionSelected value of exactly 1 gives the selected background. Every other
                // value, including 0, gives bg_button1.
                if (viewState.optionSelected == 1)
                    binding.filterContainer.setBackgroundResource(R.drawable.bg_selected_filter)
                else
                    binding.filterContainer.setBackgroundResource(R.drawable.bg_button1)

                // The click reports the option's key as text and its id, under
                // FilterType.FRAME_SHAPE. The lambda captures this bind's viewState, which is why
                // it is set again on each bind.
                binding.filterContainer.setOnClickListener {
                    viewModel.onIntent(
                        Intent.ChangeFilters(
                        text = viewState.key,
                        id = viewState.id,
                        filterType = FilterType.FRAME_SHAPE
                    ))
                }
            }
        }
    }
    class FrameSpacingDecoration : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val viewHolder = parent.getChildViewHolder(view)
            // The right offset is 6 dp for the first child, the last child and all others alike.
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

            // All children also get 8 dp of bottom space, converted to pixels through the item's
            // context.
            outRect.bottom = AppUtils.dpToPx(8, viewHolder.itemView.context)

        }
    }
}
