/*
 * Shows FrameShapeState entries as result items inflated from item_share_ai_frame_shape_result,
 * binding each to the entry and to the shared VTOShareResultViewModel. updateItems swaps in a new
 * list through the diffCallback-backed items property. getItemCount and onBindViewHolder then read
 * that list. onCreateViewHolder always builds ShapeResultHolder regardless of viewType, which
 * keeps the ResultHolder cast in onBindViewHolder valid. SpacingDecoration applies 2 dp gaps,
 * using 1 dp on the inner side of the first and last items.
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
import app.databinding.VtoShareResultBinding8
import app.events.AppUtilsHolder
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel
import vto.state.FrameShapeState

class ShapeResultAdapter(
    val viewModel: VTOShareResultViewModel
) : RecyclerView.Adapter<ViewHolder>(), ListConsumer<Any> {

    /**
     * The lambda given to diffCallback treats two entries as the same item when frameShape
     * matches; the list starts empty.
     */
    private var items: List<FrameShapeState> by diffCallback(
        emptyList()
    ) { oldItem, newItem -> oldItem.frameShape == newItem.frameShape }

    override fun updateItems(list: List<Any>) {
        // The cast is unchecked, so each element must be a FrameShapeState, or the failure shows
        // up when onBindViewHolder reads it.
        items = list as List<FrameShapeState>
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ResultHolder<FrameShapeState, VTOShareResultViewModel>).apply {
            // The holder's absoluteAdapterPosition is passed in place of the position argument.
            bind(items[position], viewModel, absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ResultHolder.ShapeResultHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_share_ai_frame_shape_result, parent, false
            )
        )
    }

    /**
     * Typed base holder; subclasses fix the state and view model types and pass their binding's
     * root view up.
     */
    abstract class ResultHolder<VIEW_STATE, VIEW_MODEL : ViewModel> : ViewHolder {

        constructor(view: View) : super(view)

        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL, position: Int)

        class ShapeResultHolder(
            val binding: VtoShareResultBinding8
        ) : ResultHolder<FrameShapeState, VTOShareResultViewModel>(binding.root) {

            override fun bind(
                viewState: FrameShapeState,
                viewModel: VTOShareResultViewModel,
                position: Int
            ) {
                binding.run {
                    // this. targets the binding's viewModel property, since the parameter of the
                    // same name shadows it. The state goes into this layout's item variable.
                    this.viewModel = viewModel
                    item = viewState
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
            // Worked offsets in dp: position 0 gets left 2 and right 1, the last position gets
            // left 1 and right 2, and the rest get 2 on both sides. With 2 items, position 1 plus
            // 1 equals 2, so it takes the last branch.
            val position = parent.getChildAdapterPosition(view)
            val holder = parent.getChildViewHolder(view)

            // Runs before the last-item test, so a single item gets the first-item offsets.
            if (position == 0) {
                outRect.run {
                    left = AppUtilsHolder.dpToPx(2, holder.itemView.context)
                    right = AppUtilsHolder.dpToPx(1, holder.itemView.context)
                }
                return
            }

            // NO_POSITION (-1) plus 1 is 0, which matches only an empty adapter; otherwise such a
            // view takes the middle offsets.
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
