/*
 * Shows the products of one search section, using one row layout chosen by the viewType given at
 * construction. Items passed to updateItems are stored through diffCallback. Each item is bound,
 * together with the shared SearchViewModel, by a holder that sets its binding's variables. Two
 * decorations set the spacing, one for a vertical product list and one for a horizontal strip.
 */
package search.list

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.SearchBinding2
import app.databinding.SearchBinding3
import app.databinding.SearchResultBinding2
import app.events.AppUtilsHolder
import app.viewmodel.ProductViewModel
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.search.viewModel.SearchViewModel

class TypedSearchAdapter(
    private val viewModel: SearchViewModel,
    private val viewType: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {


    /**
     * Two products count as the same item when their ids match, or else when their titles match.
     * Products with different ids but the same title are therefore treated as one item. Every item
     * must be a ProductViewModel.
     */
    private var items: List<Any> by diffCallback(
        this,
        emptyList()
    ) { old, new -> (old as ProductViewModel).id == (new as ProductViewModel).id || old.title == new.title }

    override fun updateItems(items: List<Any>) {
        this.items = items
    }

    override fun getItemCount(): Int = items.size

    /**
     * The subclasses differ only in their binding class. Type4ViewHolder names its item variable
     * state rather than searchState.
     */
    sealed class TypedViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL)

        class Type1ViewHolder(val binding: SearchBinding2) :
            TypedViewHolder<ProductViewModel, SearchViewModel>(binding.root) {
            override fun bind(
                viewState: ProductViewModel,
                viewModel: SearchViewModel,
            ) {
                binding.viewModel = viewModel
                binding.searchState = viewState
            }
        }

        class Type2ViewHolder(val binding: SearchResultBinding2) :
            TypedViewHolder<ProductViewModel, SearchViewModel>(binding.root) {
            override fun bind(
                viewState: ProductViewModel,
                viewModel: SearchViewModel,
            ) {
                binding.viewModel = viewModel
                binding.searchState = viewState
            }
        }

        class Type4ViewHolder(val binding: SearchBinding3) :
            TypedViewHolder<ProductViewModel, SearchViewModel>(binding.root) {
            override fun bind(
                viewState: ProductViewModel,
                viewModel: SearchViewModel,
            ) {
                binding.viewModel = viewModel
                binding.state = viewState
            }
        }
    }


    /**
     * The cast holds because every holder built by onCreateViewHolder extends TypedViewHolder. The
     * item must be a ProductViewModel.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TypedViewHolder<Any, SearchViewModel>).bind(items[position], viewModel)
    }

    /**
     * The switch reads the constructor's viewType, not the parameter, which stays 0 because
     * getItemViewType is not overridden. Every row in one adapter therefore shares a layout: 0
     * gives Type1, 1 gives Type2, and anything else, such as type 3 from SearchAdapter, gives
     * Type4.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (this.viewType) {
            0 -> TypedViewHolder.Type1ViewHolder(
                SearchBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            1 -> TypedViewHolder.Type2ViewHolder(
                SearchResultBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> TypedViewHolder.Type4ViewHolder(
                SearchBinding3.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }


    /**
     * Insets each row 15dp on both sides. The first row gets 1dp above and 7dp below, the last row
     * 7dp above and 15dp below, and the rest 7dp each, so neighbouring rows sit 14dp apart. A
     * one-row list uses the first-row case.
     */
    class TypedPaddingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val holder = parent.getChildViewHolder(view)
            val adapterPosition = parent.getChildAdapterPosition(view)

            outRect.left = AppUtilsHolder.dpToPx(15, holder.itemView.context)
            outRect.right = AppUtilsHolder.dpToPx(15, holder.itemView.context)

            if (adapterPosition == 0) {
                outRect.bottom = AppUtilsHolder.dpToPx(7, holder.itemView.context)
                outRect.top = AppUtilsHolder.dpToPx(1, holder.itemView.context)
            } else if (adapterPosition + 1 == parent.adapter?.itemCount) {
                outRect.top = AppUtilsHolder.dpToPx(7, holder.itemView.context)
                outRect.bottom = AppUtilsHolder.dpToPx(15, holder.itemView.context)
            } else {
                outRect.top = AppUtilsHolder.dpToPx(7, holder.itemView.context)
                outRect.bottom = AppUtilsHolder.dpToPx(7, holder.itemView.context)
            }
        }
    }

    /**
     * Works like TypedPaddingDecoration on the horizontal axis: 15dp before the first item, 15dp
     * after the last, and 7dp on each side elsewhere, so items sit 14dp apart. A single item gets
     * 15dp on the left but only 7dp on the right.
     */
    class TypedHorizontalSpacing : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val holder = parent.getChildViewHolder(view)
            // getChildAdapterPosition returns NO_POSITION (-1) for a view being removed. Such a
            // view gets the middle offsets unless the adapter is empty, where -1 + 1 matches the
            // item count of 0.
            val adapterPosition = parent.getChildAdapterPosition(view)
            if (adapterPosition == 0) {
                outRect.left = AppUtilsHolder.dpToPx(15, holder.itemView.context)
                outRect.right = AppUtilsHolder.dpToPx(7, holder.itemView.context)
            } else if (adapterPosition + 1 == parent.adapter?.itemCount) {
                outRect.left = AppUtilsHolder.dpToPx(7, holder.itemView.context)
                outRect.right = AppUtilsHolder.dpToPx(15, holder.itemView.context)
            } else {
                outRect.left = AppUtilsHolder.dpToPx(7, holder.itemView.context)
                outRect.right = AppUtilsHolder.dpToPx(7, holder.itemView.context)
            }
        }
    }
}
