/*
 * Lists FilterOption entries as selectable rows from item_layout_sort_by_rating, each bound with
 * its option and the shared RatingAndReviewViewModel. updateItems replaces the delegated list, and
 * onBindViewHolder passes the option at a position to SortByRatingItemViewHolder, the only holder
 * type created. That holder shows an option as selected by swapping the container's background
 * drawable on every bind.
 */
package reviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.RatingReviewBinding
import app.model.pdp.FilterOption
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel

class SortByRatingAdapter constructor(val viewModel: RatingAndReviewViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<Any> {

    /**
     * The same-item test compares only id, so an option whose other fields change still matches
     * its earlier entry.
     */
    private var items by diffCallback<FilterOption>(
        this,
        emptyList(),
        areItemsTheSame = { old, new -> old.id == new.id }
    )

    override fun updateItems(items: List<Any>) {
        // Unchecked on elements because of erasure; a non-FilterOption element fails at bind time.
        this.items = items as List<FilterOption>
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Always valid here, since onCreateViewHolder builds only SortByRatingItemViewHolder.
        holder as SortByRatingViewHolder<Any, RatingAndReviewViewModel>
        holder.bind(items[position], viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SortByRatingViewHolder.SortByRatingItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_layout_sort_by_rating,
                parent,
                false,
                DataBindingUtil.getDefaultComponent()
            )
        )


    sealed class SortByRatingViewHolder<VIEW_STATE : Any, VIEW_MODEL : ViewModel>(itemView: ConstraintLayout) :
        RecyclerView.ViewHolder(itemView) {

        internal abstract fun bind(item: VIEW_STATE, viewModel: VIEW_MODEL)

        // itemView is binding.container, the same ConstraintLayout whose background marks selection.
        internal class SortByRatingItemViewHolder(private val binding: RatingReviewBinding) :
            SortByRatingViewHolder<Any, RatingAndReviewViewModel>(binding.container) {

            override fun bind(item: Any, viewModel: RatingAndReviewViewModel) = binding.run {
                this.viewModel = viewModel
                // The smart cast from this line lets the next check read optionSelected without
                // another cast.
                this.rating = item as FilterOption

                // Only the value 1 counts as selected; 0 or any other value gets bg_button1. Both
                // branches set a background, so a recycled row never keeps the drawable from its
                // last option.
                if (item.optionSelected==1) {
                    container.setBackgroundResource(R.drawable.bg_selected_filter)
                } else {
                    container.setBackgroundResource(R.drawable.bg_button1)
                }

            }
        }

    }

}
