/*
 * Lists share-result entries in a horizontal row, each holding two nested strips built from
 * ColorFrameAdapter and ShapeFrameAdapter over the same VTOShareResultViewModel. Incoming lists
 * are cast to ShareAiFrameListState and stored through diffCallback, where entries match by index.
 * Each bind writes the holder's adapter position into the entry's index before handing the entry
 * to data binding, so the comparator and the layout both see the position the entry was last bound
 * at. ShareResultItemDecoration gives the row 16dp outer edges and 16dp between neighbours.
 */
package vto.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.events.AppUtilsHolder
import app.binding.adapter.ListConsumer
import app.databinding.VtoShareResultBinding9
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel
import vto.state.ShareAiFrameListState

class ShareResultAdapter(private val viewModel: VTOShareResultViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {

    // Use the diffCallback utility
    private var items by diffCallback(emptyList(), ShareResultItemComparator)

    /**
     * Every entry the list holds, the single frames and the pairs alike.
     */
    val itemIgnoringFilter: List<ShareAiFrameListState>
        get() = items

    override fun updateItems(list: List<Any>) {
        @Suppress("UNCHECKED_CAST")
        items = list as MutableList<ShareAiFrameListState>
    }

    override fun getItemCount(): Int = items.size

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentHolder = holder as BaseShareResultViewHolder<Any, ViewModel>
        currentHolder.bind(items[position], viewModel, currentHolder.absoluteAdapterPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BaseShareResultViewHolder.ShareResultViewHolder(VtoShareResultBinding9.inflate(layoutInflater, parent, false))
    }

    class ShareResultItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val currentViewHolder = parent.getChildViewHolder(view)

            // With 3 items, position 0 gets 16dp left and 8dp right, position 1 gets 8dp on both
            // sides, and position 2 gets 8dp left and 16dp right; a single item takes only the
            // first branch, so its right edge stays at 8dp.
            if (position == 0) {
                // First item: Add padding to the left
                outRect.left = AppUtilsHolder.dpToPx(16, currentViewHolder.itemView.context)
                outRect.right = AppUtilsHolder.dpToPx(8, currentViewHolder.itemView.context)
            } else if (position + 1 == (parent.adapter?.itemCount ?: 0)) {
                // Last item: Add padding to the right
                outRect.left = AppUtilsHolder.dpToPx(8, currentViewHolder.itemView.context)
                outRect.right = AppUtilsHolder.dpToPx(16, currentViewHolder.itemView.context)
            } else {
                // Middle items: Add padding between items
                outRect.right = AppUtilsHolder.dpToPx(8, currentViewHolder.itemView.context)
                outRect.left = AppUtilsHolder.dpToPx(8, currentViewHolder.itemView.context)
            }
        }
    }

    abstract class BaseShareResultViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL, index: Int)

        class ShareResultViewHolder(val binding: VtoShareResultBinding9) : BaseShareResultViewHolder<Any, ViewModel>(binding.root) {
            override fun bind(viewState: Any, viewModel: ViewModel, index: Int) {
                viewState as ShareAiFrameListState
                viewModel as VTOShareResultViewModel

                binding.viewModel = viewModel

                // The index is overwritten on every bind, so it follows the current adapter
                // position rather than any value set when the list was built.
                viewState.index = index
                binding.vtoState = viewState

                binding.run {
                    this.viewModel = viewModel
                    vtoState = viewState

                    // Each bind creates fresh nested adapters, while a decoration is added only
                    // when none exists, so a recycled holder does not pile up spacing.
                    listOne.adapter = ColorFrameAdapter(viewModel)
                    if (listOne.itemDecorationCount == 0) {
                        listOne.addItemDecoration(ColorFrameAdapter.SpacingDecoration())
                    }

                    listTwo.adapter = ShapeFrameAdapter(viewModel)
                    if (listTwo.itemDecorationCount == 0) {
                        listTwo.addItemDecoration(ShapeFrameAdapter.SpacingDecoration())
                    }
                }
            }
        }
    }

    private object ShareResultItemComparator : (ShareAiFrameListState, ShareAiFrameListState) -> Boolean {
        override fun invoke(old: ShareAiFrameListState, new: ShareAiFrameListState): Boolean {
            // Entries at the same index count as the same item, whatever their contents.
            return old.index == new.index
        }
    }
}
