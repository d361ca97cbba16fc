/*
 * Shows FrameColorState entries as result items inflated from item_share_ai_frame_color_result,
 * each bound through data binding to the entry and to the shared VTOShareResultViewModel.
 * updateItems replaces the diffCallback-backed items list, and getItemCount and onBindViewHolder
 * read from it. onCreateViewHolder ignores viewType and always builds ColorResultHolder, which is
 * what makes the ResultHolder cast in onBindViewHolder hold. SpacingDecoration gives 3 dp gaps
 * with a 2 dp inner side on the end items, working from a 1-based position.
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
import app.databinding.VtoShareResultBinding5
import app.events.AppUtilsHolder
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.vto.viewmodel.VTOShareResultViewModel
import vto.state.FrameColorState

class ColorResultAdapter(
    val viewModel: VTOShareResultViewModel
) : RecyclerView.Adapter<ViewHolder>(), ListConsumer<Any> {

    /**
     * The lambda given to diffCallback treats two entries as the same item when frameColorName
     * matches; items starts as an empty list.
     */
    private var items: List<FrameColorState> by diffCallback(
        emptyList()
    ) { oldItem, newItem -> oldItem.frameColorName == newItem.frameColorName }

    override fun updateItems(list: List<Any>) {
        // The cast is unchecked, so every element must be a FrameColorState, or reading it in
        // onBindViewHolder fails.
        items = list as List<FrameColorState>
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ResultHolder<FrameColorState, VTOShareResultViewModel>).apply {
            // The holder's absoluteAdapterPosition is passed rather than the position argument.
            bind(items[position], viewModel, absoluteAdapterPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ResultHolder.ColorResultHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_share_ai_frame_color_result, parent, false
            )
        )
    }

    /**
     * Typed base holder: subclasses fix the state and view model types and pass their binding's
     * root view up.
     */
    abstract class ResultHolder<VIEW_STATE, VIEW_MODEL : ViewModel> : ViewHolder {

        constructor(view: View) : super(view)

        abstract fun bind(viewState: VIEW_STATE, viewModel: VIEW_MODEL, position: Int)

        class ColorResultHolder(
            val binding: VtoShareResultBinding5
        ) : ResultHolder<FrameColorState, VTOShareResultViewModel>(binding.root) {

            override fun bind(
                viewState: FrameColorState,
                viewModel: VTOShareResultViewModel,
                position: Int
            ) {
                binding.run {
                    vtoShareResultViewModel = viewModel
                    // The state goes into this layout's shareInfo variable, while
                    // ColorFrameAdapter's layout uses shareItem.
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
            // Shifted to 1-based so it can be compared directly with itemCount. For example, the
            // third of three items gives 2 + 1 = 3, which equals itemCount, so it takes the
            // last-item branch.
            val position = parent.getChildAdapterPosition(view) + 1
            val holder = parent.getChildViewHolder(view)

            // The when takes the first matching branch, so a single-item list gets the first-item
            // offsets: left 3 and right 2.
            when {
                position == 1 -> {
                    outRect.run {
                        left = AppUtilsHolder.dpToPx(3, holder.itemView.context)
                        right = AppUtilsHolder.dpToPx(2, holder.itemView.context)
                    }
                }

                // NO_POSITION (-1) becomes 0 here and matches only when itemCount is 0; otherwise
                // such a view gets the middle offsets.
                position == (parent.adapter?.itemCount ?: 0) -> {
                    outRect.run {
                        left = AppUtilsHolder.dpToPx(2, holder.itemView.context)
                        right = AppUtilsHolder.dpToPx(3, holder.itemView.context)
                    }
                }
                else -> {
                    // Middle items get 3 dp on both sides, while the end items keep 3 dp outside
                    // and 2 dp inside.
                    outRect.run {
                        right = AppUtilsHolder.dpToPx(3, holder.itemView.context)
                        left = AppUtilsHolder.dpToPx(3, holder.itemView.context)
                    }
                }
            }
        }
    }
}
