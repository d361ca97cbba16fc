/*
 * Shows ProductViewState entries in a RecyclerView with two data-bound layouts: a product card
 * with a color strip, or a view-more tile when the item carries a viewMoreViewState.
 * getItemViewType picks the layout per position, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder passes the item and the shared HomeViewModel to the holder's bind.
 * SpacingDecoration separately sets left and right insets around each child.
 */
package app.adapters

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.events.AppUtilsHolder
import app.filter.options.ProductViewState
import app.databinding.ItemSublayoutHomeExploreTopPicks1Binding
import app.databinding.ItemViewMoreBinding
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.home.viewModel.HomeViewModel

class ExploreAdapter(private val viewModel: HomeViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {

    /**
     * getItemViewType returns one of these two codes, and onCreateViewHolder treats any code other
     * than viewTypeTopPicks as view-more.
     */
    private val viewTypeTopPicks: Int = 1
    private val viewTypeViewMore: Int = 2

    /**
     * Every element must be a ProductViewState, since both this id comparison and getItemViewType
     * cast to it.
     */
    private var items: List<Any> by diffCallback(this, emptyList<Any>()) { old, new ->
        (old as ProductViewState).id == (new as ProductViewState).id
    }

    override fun updateItems(list: List<Any>) {
        items = list
    }

    override fun getItemCount() = items.size

    // Items carrying a "view more" state are shown with the view-more layout
    override fun getItemViewType(position: Int): Int {
        val item = items[position] as ProductViewState
        return if (item.viewMoreViewState != null) viewTypeViewMore else viewTypeTopPicks
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Erased type arguments mean this cast checks only that the holder is an
        // ExploreViewHolder; each subclass then casts the item to ProductViewState itself.
        val viewHolder = holder as ExploreViewHolder<Any, ViewModel>
        val viewState = items[position]
        viewHolder.bind(viewState, viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = if (viewType == viewTypeTopPicks) {
            TopPicksViewHolder(
                ItemSublayoutHomeExploreTopPicks1Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ViewMoreViewHolder(
                ItemViewMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return holder
    }

    class TopPicksViewHolder(
        private val binding: ItemSublayoutHomeExploreTopPicks1Binding
    ) :
        ExploreViewHolder<Any, HomeViewModel>(binding.root) {
        override fun bind(viewState: Any, viewModel: HomeViewModel) {
            val exploreViewState = viewState as ProductViewState
            // The strip's limit is set on each bind, before the item's default color position is
            // applied.
            binding.colorStrip.setMaxCount(3)
            binding.viewModel = viewModel
            binding.info = exploreViewState
            binding.colorStrip.setDefaultSelected(exploreViewState.defaultSelectedColorPosition)
        }
    }

    class ViewMoreViewHolder(
        private val binding: ItemViewMoreBinding
    ) :
        ExploreViewHolder<Any, HomeViewModel>(binding.root) {

        override fun bind(viewState: Any, viewModel: HomeViewModel) {
            val exploreViewState = viewState as ProductViewState
            binding.homeViewModel = viewModel
            // Only the nested viewMoreViewState reaches this layout; getItemViewType routes an
            // item here only when it is non-null.
            binding.itemState = exploreViewState.viewMoreViewState
        }
    }

    abstract class ExploreViewHolder<VIEW_STATE : Any, VIEW_MODEL : ViewModel>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)
    }

    // Wider start inset for the first item, slightly wider end inset for the last one
    class SpacingDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Example with 5 items: position 0 gets 20dp left and 8dp right, position 4 (4 + 1 ==
            // 5) gets 8dp left and 10dp right, and positions 1 to 3 get 8dp on both sides; a
            // single item gets only the first-item insets.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = AppUtilsHolder.utils.dpToPx(20, context)
                outRect.right = AppUtilsHolder.utils.dpToPx(8, context)
            } else {
                // With no adapter attached, the null check makes the view fall through to the 8dp
                // default on both sides.
                if (parent.adapter != null && parent.getChildAdapterPosition(view) + 1 == parent.adapter!!.itemCount) {
                    outRect.right = AppUtilsHolder.utils.dpToPx(10, context)
                    outRect.left = AppUtilsHolder.utils.dpToPx(8, context)
                } else {
                    outRect.left = AppUtilsHolder.utils.dpToPx(8, context)
                    outRect.right = AppUtilsHolder.utils.dpToPx(8, context)
                }
            }
        }
    }
}
