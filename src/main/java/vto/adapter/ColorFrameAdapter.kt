/*
 * Shows a list of FrameColorState entries in a RecyclerView, each inflated from
 * item_share_ai_frame_color and bound through data binding to the entry and to the shared
 * VTOShareResultViewModel. A caller pushes a new list through updateItems, which stores it in the
 * diffCallback-backed items property. getItemCount and onBindViewHolder then read from that list.
 * onCreateViewHolder builds only ColorFrameHolder, so the FrameHolder cast in onBindViewHolder
 * always holds. SpacingDecoration is attached separately to the same RecyclerView to set
 * horizontal gaps.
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
import app.databinding.VtoShareResultBinding3
import app.events.AppUtilsHolder
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel
import vto.state.FrameColorState

class ColorFrameAdapter(val viewModel: VTOShareResultViewModel) : RecyclerView.Adapter<ViewHolder>(), ListConsumer<Any> {

    /**
     * The lambda given to diffCallback treats two entries as the same item when their
     * frameColorName values are equal. Every assignment to items, starting from the empty list,
     * goes through that delegate.
     */
    private var items: List<FrameColorState> by diffCallback(emptyList()) { oldItem, newItem -> oldItem.frameColorName  == newItem.frameColorName }

    override fun updateItems(list: List<Any>) {
        // The cast is unchecked, so callers must pass only FrameColorState elements; a wrong
        // element type fails later, when onBindViewHolder reads it.
        items = list as List<FrameColorState>
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as FrameHolder<FrameColorState, VTOShareResultViewModel>).apply{
            // The holder's absoluteAdapterPosition is passed instead of the position argument;
            // ColorFrameHolder.bind only sets its two binding variables.
            bind(items[position], viewModel, absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return FrameHolder.ColorFrameHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_share_ai_frame_color, parent, false)
        )
    }

    /**
     * Generic base so that bind receives a typed state and view model; subclasses hand their
     * binding's root view to the constructor.
     */
    abstract class FrameHolder<VIEW_STATE, VIEW_MODEL : ViewModel> : ViewHolder {

        constructor(view: View) : super(view)

        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL, position: Int)

        class ColorFrameHolder(val binding: VtoShareResultBinding3) : FrameHolder<FrameColorState, VTOShareResultViewModel>(binding.root) {

            override fun bind(viewState: FrameColorState, viewModel: VTOShareResultViewModel, position: Int) {
                binding.run {
                    vtoShareResultViewModel = viewModel
                    shareItem = viewState
                }
            }
        }
    }

    // Horizontal spacing in dp; the first and last items get a narrower outer edge.
    class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Worked offsets in dp: the first item gets left 2 and right 1, the last gets left 1
            // and right 2, and others get 2 on both sides. With 3 items, position 2 plus 1 equals
            // itemCount 3, so it takes the last branch.
            val position = parent.getChildAdapterPosition(view)
            val holder = parent.getChildViewHolder(view)

            // This check runs first, so a one-item list gets the first-item offsets and never
            // reaches the last-item branch.
            if (position == 0) {
                outRect.run {
                    left = AppUtilsHolder.dpToPx(2, holder.itemView.context)
                    right = AppUtilsHolder.dpToPx(1, holder.itemView.context)
                }
                return
            }

            // A view with no adapter position (-1, RecyclerView.NO_POSITION) matches here only
            // when itemCount is 0; otherwise it falls through to the middle offsets.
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
