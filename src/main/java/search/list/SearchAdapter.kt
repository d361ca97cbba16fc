/*
 * Renders search results as a list of sections, each holding its own nested RecyclerView of
 * products. A list given to updateItems is stored through the diffCallback delegate.
 * onBindViewHolder then passes each section, the shared SearchViewModel and the EventsManager to
 * the section holder's bind. That bind sets up the nested list: a swipe listener, a layout manager
 * and spacing chosen by the section's viewType, and a new TypedSearchAdapter for that type. Two
 * standalone decorations, vertical spacing and a divider, are also defined here.
 */
package search.list

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.SearchBinding
import app.events.AppUtilsHolder
import app.events.EventsManager
import app.viewmodel.SearchSectionViewModel
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.search.viewModel.SearchViewModel

class SearchAdapter(
    private val viewModel: SearchViewModel,
    private val tracker: EventsManager,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {
    /**
     * Two sections count as the same item when their title resource ids match, so two sections
     * with null titles also match. Every item must be a SearchSectionViewModel, or the cast
     * throws.
     */
    private var items: List<Any> by diffCallback(
        this,
        emptyList()
    ) { old, new -> (old as SearchSectionViewModel).title?.resId == (new as SearchSectionViewModel).title?.resId }

    override fun updateItems(items: List<Any>) {
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    sealed class SearchItemHolderBase<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL, tracker: EventsManager)

        class SearchItemViewHolder(val binding: SearchBinding) :
            SearchItemHolderBase<SearchSectionViewModel, SearchViewModel>(binding.root) {
            override fun bind(
                viewState: SearchSectionViewModel,
                viewModel: SearchViewModel,
                tracker: EventsManager,
            ) {
                binding.searchViewModel = viewModel
                binding.filterState = viewState
                binding.resultsList.apply {
                    // The listener detaches itself after the first rightward scroll. One left by
                    // an earlier bind of this holder goes first, so one swipe sends one event.
                    clearOnScrollListeners()
                    addOnScrollListener(SearchScrollListener(viewState, tracker, binding))
                    // Clear decorations left over from a previous bind of this holder
                    for (i in 0 until itemDecorationCount) {
                        removeItemDecorationAt(i)
                    }
                    // Section type 3 stacks its products vertically with padding on each row, and
                    // any other type scrolls horizontally. In the vertical case the listener added
                    // above only ever sees dx of 0, so it sends no swipe event.
                    if (viewState.viewType == 3) {
                        layoutManager =
                            LinearLayoutManager(context)
                        if (itemDecorationCount == 0) {
                            addItemDecoration(TypedSearchAdapter.TypedPaddingDecoration())

                        }
                    } else {
                        layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        if (itemDecorationCount == 0) {
                            addItemDecoration(TypedSearchAdapter.TypedHorizontalSpacing())
                        }
                    }
                    // A fresh TypedSearchAdapter is created on every bind and starts with an empty
                    // list. Its viewType picks the product layout, so type 3 here falls to that
                    // adapter's else branch.
                    adapter = TypedSearchAdapter(viewModel, viewState.viewType)
                }
                // Applies the new binding variables to the views immediately, so the row shows the
                // current section before RecyclerView measures it.
                binding.executePendingBindings()
            }
        }
    }


    /**
     * The unchecked cast holds because onCreateViewHolder only ever builds SearchItemViewHolder.
     * The item at this position must be a SearchSectionViewModel.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchItemHolderBase<Any, SearchViewModel>).bind(
            items[position],
            viewModel, tracker
        )
    }

    /**
     * viewType is ignored, so every row uses the SearchBinding layout. attachToParent is false
     * because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SearchItemHolderBase.SearchItemViewHolder(
            SearchBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    /**
     * The first row gets 16dp above and 7dp below, the last row 10dp above and 20dp below, and the
     * others 10dp and 7dp, so neighbouring rows sit 17dp apart. A one-row list takes the first-row
     * case and gets only 7dp below.
     */
    class SearchVerticalSpacing : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val holder = parent.getChildViewHolder(view)
            val adapterPosition = parent.getChildAdapterPosition(view)
            if (adapterPosition == 0) {
                outRect.top = AppUtilsHolder.dpToPx(16, holder.itemView.context)
                outRect.bottom = AppUtilsHolder.dpToPx(7, holder.itemView.context)
            } else if (adapterPosition + 1 == parent.adapter?.itemCount) {
                outRect.top = AppUtilsHolder.dpToPx(10, holder.itemView.context)
                outRect.bottom = AppUtilsHolder.dpToPx(20, holder.itemView.context)
            } else {
                outRect.top = AppUtilsHolder.dpToPx(10, holder.itemView.context)
                outRect.bottom = AppUtilsHolder.dpToPx(7, holder.itemView.context)
            }
        }
    }


    class SearchDivider(private val divider: Drawable) : RecyclerView.ItemDecoration() {
        /**
         * Draws over the children, from each child's bottom down by the drawable's intrinsic
         * height, across the width inside the padding. For example, a child ending at 200px with a
         * 2px drawable gives bounds from 200 to 202. With zero or one child nothing is drawn.
         */
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView) {
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            val childCount = parent.childCount
            // No divider is drawn below the last child
            for (i in 0 until childCount - 1) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom
                val bottom = top + divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }
}
