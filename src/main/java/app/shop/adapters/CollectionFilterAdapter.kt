/*
 * Shows a list of FilterItem entries in a RecyclerView, one CatalogItemBinding row per entry, plus
 * an item decoration that spaces those rows. A ListConsumer caller passes a new list to
 * updateItems, which assigns the items property; that property is delegated to diffCallback, which
 * gets this adapter, an empty starting list and an id comparison. getItemCount and
 * onBindViewHolder read the same list, and each row is bound with its entry and the shared
 * CatalogInnerViewModel, so a click reaches that view model through ClickActionListener.
 * CollectionFilterSpacingDecoration only applies once it is added to the RecyclerView.
 */
package app.shop.adapters

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.callbacks.ClickActionListener
import app.databinding.CatalogItemBinding
import app.events.AppUtilsHolder
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.shop.viewModel.CatalogInnerViewModel
import app.filter.options.FilterItem

class CollectionFilterAdapter(
    private val viewModel: CatalogInnerViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<FilterItem?> {
    /**
     * Two entries count as the same item when their id values are equal; no other field is
     * compared by this lambda.
     */
    private var items: List<FilterItem> by diffCallback(
        this, emptyList(),
        { old: FilterItem, new: FilterItem -> old.id == new.id }
    )

    /**
     * The list must hold no nulls, because the cast does not check elements at runtime, so a null
     * would only fail later when it is bound as a non-null FilterItem.
     */
    override fun updateItems(list: List<FilterItem?>) {
        items = list as List<FilterItem>
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates CollectionFilterViewHolder,
     * whatever viewType is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as CollectionFilterBaseViewHolder<FilterItem, CatalogInnerViewModel>).bind(
            items[position],
            viewModel
        )


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToParent is false because RecyclerView attaches each row itself.
        return CollectionFilterBaseViewHolder.CollectionFilterViewHolder(
            CatalogItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }


    /**
     * VIEW_STATE is the entry type and VIEW_MODEL must be a ViewModel; the root must be a
     * ConstraintLayout, so the binding's rootLayout has to be one.
     */
    abstract class CollectionFilterBaseViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(
        view: ConstraintLayout
    ) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: VIEW_STATE, viewModel: VIEW_MODEL)


        class CollectionFilterViewHolder(val binding: CatalogItemBinding) :
            CollectionFilterBaseViewHolder<FilterItem, CatalogInnerViewModel>(binding.rootLayout) {
            companion object {
                const val viewType = 0
            }

            // Runs again for every recycled holder, so the listener is replaced and carries the
            // current entry, not one bound earlier.
            override fun bind(data: FilterItem, viewModel: CatalogInnerViewModel) {
                binding.setViewModel(viewModel)
                binding.itemState = data
                binding.rootLayout.setOnClickListener(
                    ClickActionListener(
                        6,
                        viewModel,
                        data
                    )
                )
            }

        }
    }

    class CollectionFilterSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition = parent.getChildAdapterPosition(view)
            val holder = parent.getChildViewHolder(view);
            // Spacing in dp: the first item only gets right spacing, the last item a wider right edge
            when (itemPosition) {
                0 -> {
                    outRect.right = AppUtilsHolder.dpToPx(4, holder.itemView.context)
                }
                (parent.adapter?.itemCount ?: 0) - 1 -> {
                    outRect.left = AppUtilsHolder.dpToPx(4, holder.itemView.context)
                    outRect.right = AppUtilsHolder.dpToPx(16, holder.itemView.context)
                }
                else -> {
                    outRect.right = AppUtilsHolder.dpToPx(4, holder.itemView.context)
                    outRect.left = AppUtilsHolder.dpToPx(4, holder.itemView.context)

                }

            }
        }
    }

}
