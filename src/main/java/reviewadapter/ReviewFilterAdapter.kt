/*
 * Shows OptionItemState entries as options in a RecyclerView through RatingAndReviewBinding8, each
 * bound to its item and one shared RatingAndReviewViewModel. updateItems assigns the
 * diffCallback-delegated items property with ReviewComparator, and bind marks the selected option
 * with its own background.
 */
package reviewadapter

import app.binding.adapter.ListConsumer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel
import app.databinding.RatingAndReviewBinding8
import app.model.pdp.OptionItemState

class ReviewFilterAdapter(private val viewModel: RatingAndReviewViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<OptionItemState> {

    var items: List<OptionItemState> by diffCallback(emptyList(), ReviewComparator)

    abstract class ReviewViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: ConstraintLayout) :
        RecyclerView.ViewHolder(view) {

        abstract fun bind(state: VIEW_STATE, model: VIEW_MODEL?)

        // The item view is binding.container, the ConstraintLayout whose background bind sets.
        class ReviewBindingHolder(val binding: RatingAndReviewBinding8) :
            ReviewViewHolder<OptionItemState, RatingAndReviewViewModel>(binding.container) {

            override fun bind(state: OptionItemState, model: RatingAndReviewViewModel?) {
                binding.viewModel = model
                binding.item = state
                // A value of exactly 1 selects bg_selected_filter, and every other value resets to
                // bg_button1, so recycled rows do not carry over a selected look.
                if (state.optionSelected == 1) {
                    binding.container.setBackgroundResource(R.drawable.bg_selected_filter)
                } else {
                    binding.container.setBackgroundResource(R.drawable.bg_button1)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size


    /**
     * items[position] throws if position is outside the current list; the cast holds because every
     * holder comes from onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReviewViewHolder<OptionItemState, RatingAndReviewViewModel>).bind(
            items[position],
            viewModel
        )
    }

    override fun updateItems(list: List<OptionItemState>) {
        items = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReviewViewHolder.ReviewBindingHolder(
            RatingAndReviewBinding8.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    object ReviewComparator : Function2<OptionItemState, OptionItemState, Boolean> {
        override fun invoke(old: OptionItemState, new: OptionItemState): Boolean {
            // Matching uses id only; optionSelected and the other fields play no part in this
            // test.
            return old.id == new.id
        }
    }
}
