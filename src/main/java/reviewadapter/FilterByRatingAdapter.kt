/*
 * Lists rating filter options as rows of a RecyclerView, each bound to a RatingSummaryState and
 * the shared RatingAndReviewViewModel. New lists arrive through updateItems and go into the items
 * property backed by diffCallback, which matches rows by id. onCreateViewHolder builds only
 * FilterViewHolder, so the cast in onBindViewHolder holds for every row.
 */
package reviewadapter

import app.binding.adapter.ListConsumer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RatingReviewBinding2
import app.model.pdp.RatingSummaryState
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel

class FilterByRatingAdapter(private val viewModel: RatingAndReviewViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),ListConsumer<RatingSummaryState> {
      /**
       * Two entries with the same id count as the same row to the diffCallback delegate, even if
       * their other fields differ.
       */
      var items: List<RatingSummaryState> by diffCallback(emptyList<RatingSummaryState>()) { oldItem, newItem ->
          oldItem.id==newItem.id
      }

    override fun updateItems(items: List<RatingSummaryState>) {
        this.items = items
    }

    override fun getItemCount(): Int =items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
         (holder as BaseFilterViewHolder<RatingSummaryState,RatingAndReviewViewModel>).bind(items[position],viewModel)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =FilterViewHolder(
        BaseFilterViewHolder.getBinding(
            parent,
            RatingReviewBinding2::inflate
        )
    )

    abstract class BaseFilterViewHolder<VIEW_STATE, VIEW_MODEL: ViewModel>(view: ConstraintLayout) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(state:VIEW_STATE, viewModel: VIEW_MODEL)

        companion object {
            // Inflates with attachToRoot false because RecyclerView attaches item views itself.
            // The parent is still passed so the inflated view gets layout params suited to it.
            internal inline fun <VDB : ViewDataBinding> getBinding(
                parent: ViewGroup, bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> VDB
            ): VDB {
                val layoutInflater = LayoutInflater.from(parent.context)
                return bindingInflater.invoke(layoutInflater, parent, false)
            }
        }
    }
    /**
     * The layout's container view must be a ConstraintLayout, since the base holder's constructor
     * takes one.
     */
    class FilterViewHolder(val binding: RatingReviewBinding2) : BaseFilterViewHolder<RatingSummaryState,RatingAndReviewViewModel>(binding.container){
        override fun bind(option: RatingSummaryState, viewModel: RatingAndReviewViewModel) {
           binding.viewModel=viewModel
           binding.option=option
           // Both branches set a background because holders are recycled. Without the else, a row
           // reused from a selected option would keep the selected look. Only the value 1 counts
           // as selected; 0 or any other value gets the plain background.
           if (option.optionSelected==1)
               binding.container.setBackgroundResource(R.drawable.bg_selected_filter)
            else
               binding.container.setBackgroundResource(R.drawable.bg_button1)
        }
    }

}
