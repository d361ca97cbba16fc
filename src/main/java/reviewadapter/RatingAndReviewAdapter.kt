/*
 * Shows UrlItemState entries as RecyclerView rows, each bound to the shared
 * RatingAndReviewViewModel, and provides a decoration that spaces those rows. updateItems passes
 * new lists to the items property backed by diffCallback. onCreateViewHolder creates only
 * ReviewViewHolder, and onBindViewHolder relies on that in its cast.
 */
package reviewadapter

import app.binding.adapter.ListConsumer
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingAndReviewBinding2
import app.events.AppUtils
import app.model.pdp.UrlItemState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel

class RatingAndReviewAdapter(private val viewModel: RatingAndReviewViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),ListConsumer<UrlItemState>{

    /**
     * Items match only when equal by ==, so two entries that differ in any compared field are
     * treated as distinct items rather than one updated item.
     */
    var items: List<UrlItemState> by diffCallback(emptyList<UrlItemState>()) { oldItem, newItem ->
        oldItem == newItem
    }

    override fun updateItems(items: List<UrlItemState>) {
        this.items = items
    }

    override fun getItemCount(): Int =items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         (holder as BaseReviewViewHolder<UrlItemState,RatingAndReviewViewModel>).bind(items[position],viewModel)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =ReviewViewHolder(
        BaseReviewViewHolder.getBinding(
            parent,
            RatingAndReviewBinding2::inflate
        )
    )

    abstract class BaseReviewViewHolder<URL, VIEW_MODEL: ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(url: URL,viewModel: VIEW_MODEL)

        companion object {
            // attachToRoot false lets RecyclerView attach the inflated view itself, while the
            // parent still supplies layout params.
            internal inline fun <VDB : ViewDataBinding> getBinding(
                parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VDB
            ): VDB {
                val layoutInflater = LayoutInflater.from(parent.context)
                return bindingInflater.invoke(layoutInflater, parent, false)
            }
        }
    }
    /**
     * Unlike the filter adapters, this holder takes the binding's root, so the layout needs no
     * ConstraintLayout container.
     */
    class ReviewViewHolder(val binding: RatingAndReviewBinding2) : BaseReviewViewHolder<UrlItemState,RatingAndReviewViewModel>(binding.root){
        override fun bind(url: UrlItemState, viewModel: RatingAndReviewViewModel) {
           binding.item=url
           binding.viewModel=viewModel
        }
    }
    /**
     * Sets each item's left and right offsets from its adapter position. Values are given in dp
     * and converted through AppUtils.dpToPx.
     */
    class ReviewSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val viewHolder = parent.getChildViewHolder(view)

            // With three items, the first gets left 10 and right 5, the middle gets left 5 and
            // right 10, and the last gets 5 on both sides. That makes a 10dp gap after the first
            // item and a 15dp gap after the middle one. A single item only reaches this first
            // branch.
            if (position == 0) {
                outRect.left = AppUtils.dpToPx(10,viewHolder.itemView.context)
                outRect.right =  AppUtils.dpToPx(5,viewHolder.itemView.context)
            } else {
                val adapter = parent.adapter
                // A view with no adapter position (-1) skips the first branch and gets the middle
                // offsets unless the adapter is empty. The null check covers a RecyclerView with
                // no adapter set.
                if (adapter != null && position + 1 == adapter.itemCount) {
                    outRect.right = AppUtils.dpToPx(5,viewHolder.itemView.context)
                    outRect.left =  AppUtils.dpToPx(5,viewHolder.itemView.context)
                } else {
                    outRect.right = AppUtils.dpToPx(10,viewHolder.itemView.context)
                    outRect.left =  AppUtils.dpToPx(5,viewHolder.itemView.context)
                }
            }

        }
    }

}
