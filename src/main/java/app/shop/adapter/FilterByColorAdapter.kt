/*
 * Shows color filter options in a RecyclerView. Each item loads an image from the option's
 * colorCode through Glide, marks whether it is selected with its background, and sends a color
 * filter change to the shared ShopCatalogViewModel when tapped. New lists arrive through
 * updateItems and are stored in a property delegated to diffCallback together with
 * ColorItemComparator. onCreateViewHolder always builds a ColorViewHolder, and onBindViewHolder
 * binds it to the option at that position. SpacingDecoration is a separate item decoration that
 * adds right and bottom space around each child.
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
import com.bumptech.glide.Glide
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop2.viewModel.ShopCatalogViewModel
import databinding.ItemLayoutFilterbyColor2Binding
import app.events.AppUtils
import app.filter.options.ColorOption

class FilterByColorAdapter(private val viewModel: ShopCatalogViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ListConsumer<ColorOption> {

    /**
     * ColorItemComparator matches options by id alone, and the delegate receives it together with
     * the empty starting list.
     */
    private var items: List<ColorOption> by diffCallback(emptyList(), ColorItemComparator)

    override fun updateItems(list: List<ColorOption>) {
        items = list
    }

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder creates only ColorViewHolder. A holder of any
     * other class would throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseFilterViewHolder<ColorOption, ShopCatalogViewModel>).bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseFilterViewHolder.ColorViewHolder(ItemLayoutFilterbyColor2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    abstract class BaseFilterViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(layout: LinearLayoutCompat) : RecyclerView.ViewHolder(layout) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)

        class ColorViewHolder(private val binding: ItemLayoutFilterbyColor2Binding) : BaseFilterViewHolder<ColorOption, ShopCatalogViewModel>(binding.layout) {
            companion object {
                /**
                 * VIEW_TYPE 0 equals RecyclerView's default view type, because getItemViewType is
                 * not overridden.
                 */
                const val VIEW_TYPE = 0
            }

            override fun bind(viewState: ColorOption, viewModel: ShopCatalogViewModel) {
                binding.run {
                    setViewModel(viewModel)
                    option = viewState
                    // Glide ties this request to the application context rather than to the
                    // hosting screen's lifecycle.
                    Glide.with(viewModel.appContext)
                        .load(viewState.colorCode)
                        .into(imageView)
                }

                // Any value other than 1 counts as unselected. The background is set on every bind
                // because a recycled holder still shows the previous option's background.
                if (viewState.optionSelected == 1)
                    binding.layout.setBackgroundResource(R.drawable.bg_selected_filter)
                else
                    binding.layout.setBackgroundResource(R.drawable.bg_button1)

                // The listener is replaced on each bind so that a click reports the option shown
                // now, not one captured in an earlier binding.
                binding.layout.setOnClickListener {
                    viewModel.onIntent(Intent.ChangeFilters(FilterType.COLOR,
                        text= viewState.colorCode.toString(),
                        id=viewState.id))
                }

            }
        }
    }
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val viewHolder = parent.getChildViewHolder(view)
            // Whether the child is first, last or in between, it gets a 6 dp right offset. dpToPx
            // converts the value to pixels using the item's context.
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

            // Every child also gets 8 dp below it, whatever its position.
            outRect.bottom = AppUtils.dpToPx(8, viewHolder.itemView.context)
        }
    }
}
