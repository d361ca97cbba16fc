/*
 * Binds a list of strings into rows inflated from item_rating_and_review_user_image2. Each row
 * holds its string as text beside the shared RatingAndReviewViewModel. updateItems swaps the
 * delegated list, getItemCount reports its size, and onBindViewHolder hands the string at a
 * position to the holder. Only ReviewItemViewHolder is ever created, whatever the view type.
 * ReviewSpacingDecoration is a separate item decoration that picks horizontal offsets by whether a
 * child is first, last or in between.
 */
package reviewadapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.RatingTextBinding
import app.events.AppUtilsHolder
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel

class RatingAndReviewAdapter3 constructor(val viewModel: RatingAndReviewViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {

    /**
     * Backed by diffCallback with this adapter, an empty initial list and an equality check on the
     * strings themselves as the same-item test.
     */
    private var items by diffCallback<String>(
        this,
        emptyList(),
        areItemsTheSame = { old, new -> old == new }
    )

    override fun updateItems(items: List<Any>) {
        // The cast is unchecked on elements; a wrong element type surfaces only when a row is
        // bound.
        this.items = items as List<String>
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder makes nothing but ReviewItemViewHolder, so this cast cannot fail for
        // this adapter's own holders.
        holder as ReviewViewHolder<Any, RatingAndReviewViewModel>
        holder.bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ReviewViewHolder.ReviewItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_rating_and_review_user_image2,
                parent,
                false,
                DataBindingUtil.getDefaultComponent()
            )
        )


    sealed class ReviewViewHolder<URL : Any, VIEW_MODEL : ViewModel>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        internal abstract fun bind(item: URL, viewModel: VIEW_MODEL)

        internal class ReviewItemViewHolder(private val binding: RatingTextBinding) :
            ReviewViewHolder<Any, RatingAndReviewViewModel>(binding.root) {

            override fun bind(item: Any, viewModel: RatingAndReviewViewModel) = binding.run {
                this.viewModel = viewModel
                // Throws ClassCastException if the list held anything other than a String.
                this.text = item as String
            }
        }

    }

    class ReviewSpacingDecoration :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // getChildAdapterPosition returns -1 for a view without a position; that case reaches
            // the else branch unless itemCount is 0.
            val position: Int = parent.getChildAdapterPosition(view)
            val holder: RecyclerView.ViewHolder = parent.getChildViewHolder(view)
            // Example with four items: gaps are 8+8=16 between positions 0 and 1, 15+8=23 between
            // 1 and 2, and 15+8=23 between 2 and 3.
            if (position == 0) { // first item
                outRect.left = AppUtilsHolder.utils.dpToPx(15, holder.itemView.context)
                outRect.right = AppUtilsHolder.utils.dpToPx(8, holder.itemView.context)
            } else if (position + 1 == parent.adapter?.itemCount) { // last item
                outRect.right = AppUtilsHolder.utils.dpToPx(8, holder.itemView.context)
                outRect.left = AppUtilsHolder.utils.dpToPx(8, holder.itemView.context)

            } else { // items in between
                outRect.right = AppUtilsHolder.utils.dpToPx(15, holder.itemView.context)
                outRect.left = AppUtilsHolder.utils.dpToPx(8, holder.itemView.context)
            }
        }
    }


}
