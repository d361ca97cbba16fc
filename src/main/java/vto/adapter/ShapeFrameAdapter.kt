/*
 * Shows FrameShapeState entries in a RecyclerView, each inflated from item_share_ai_frame_shape
 * and bound through data binding to the entry and to the shared VTOShareResultViewModel. A caller
 * passes a new list to updateItems, which stores it in the diffCallback-backed items property.
 * getItemCount and onBindViewHolder then read from that list. onCreateViewHolder only creates
 * ShapeFrameHolder, so the FrameHolder cast in onBindViewHolder always holds. SpacingDecoration
 * sets horizontal offsets by adapter position and is attached to the RecyclerView separately.
 */
package vto.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.binding.adapter.ListConsumer
import app.databinding.VtoShareResultBinding7
import app.events.AppUtilsHolder
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel
import vto.state.FrameShapeState

class ShapeFrameAdapter(
    val viewModel: VTOShareResultViewModel
) : RecyclerView.Adapter<ViewHolder>(), ListConsumer<Any> {

    /**
     * The lambda given to diffCallback treats two entries as the same item when their frameShape
     * values are equal; items starts as an empty list.
     */
    private var items: List<FrameShapeState> by diffCallback(
        emptyList()
    ) { oldItem, newItem -> oldItem.frameShape == newItem.frameShape }

    override fun updateItems(list: List<Any>) {
        // The cast is unchecked, so callers must pass only FrameShapeState elements; a different
        // element type fails only when onBindViewHolder reads it.
        items = list as List<FrameShapeState>
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as FrameHolder<FrameShapeState, VTOShareResultViewModel>).apply {
            // The holder's absoluteAdapterPosition is passed instead of the position argument;
            // ShapeFrameHolder.bind only sets two binding variables.
            bind(items[position], viewModel, absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return FrameHolder.ShapeFrameHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_share_ai_frame_shape, parent, false
            )
        )
    }

    /**
     * Typed base holder, so bind gets a FrameShapeState and view model without casts inside each
     * subclass.
     */
    abstract class FrameHolder<VIEW_STATE, VIEW_MODEL : ViewModel> : ViewHolder {

        constructor(view: View) : super(view)

        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL, position: Int)

        class ShapeFrameHolder(
            val binding: VtoShareResultBinding7
        ) : FrameHolder<FrameShapeState, VTOShareResultViewModel>(binding.root) {

            override fun bind(
                viewState: FrameShapeState,
                viewModel: VTOShareResultViewModel,
                position: Int
            ) {
                binding.run {
                    // this. is needed because the bind parameter shadows the binding's viewModel
                    // property; without it the name would refer to the read-only parameter.
                    this.viewModel = viewModel
                    shareInfo = viewState
                }
            }
        }
    }

    // Horizontal spacing in dp; the first and last items get a narrower outer edge.
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Worked offsets in dp: the first item gets left 2 and right 1, the last gets left 1
            // and right 2, and others get 2 on both sides. With 4 items, position 3 plus 1 equals
            // 4, so it takes the last branch.
            val position = parent.getChildAdapterPosition(view)
            val holder = parent.getChildViewHolder(view)

            // Checked before the last-item test, so a one-item list gets left 2 and right 1.
            if (position == 0) {
                outRect.run {
                    left = AppUtilsHolder.dpToPx(2, holder.itemView.context)
                    right = AppUtilsHolder.dpToPx(1, holder.itemView.context)
                }
                return
            }

            // A view with no adapter position (-1) matches here only when itemCount is 0, and
            // otherwise gets the middle offsets.
            if (position + 1 == (parent.adapter?.itemCount ?: 0)) {
                outRect.run {
                    left = AppUtilsHolder.dpToPx(1, holder.itemView.context)
                    right = AppUtilsHolder.dpToPx(2, holder.itemView.context)
                }
                return
            }

            outRect.run {
                right = AppUtilsHolder.dpToPx(2, holder.itemView.context)
                left = AppUtilsHolder.dpToPx(2, holder.itemView.context)
            }
        }
    }
}
