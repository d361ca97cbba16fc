/*
 * Shows a review header for each ReviewViewState with a nested reviewList, with all rows sharing
 * one RatingAndReviewViewModel. updateItems replaces the diffCallback-delegated items, and
 * onCreateViewHolder always inflates item_rating_and_review_top_section2 into a BoundViewHolder.
 * Binding hands the state and view model to the layout, then gives reviewList its own
 * RatingAndReviewAdapter3.
 */
package reviewadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.databinding.RatingAndReviewBinding6
import app.model.pdp.ReviewViewState
import com.cyrezo.R
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel

class RatingAndReviewAdapter2(private val viewModel: RatingAndReviewViewModel) :
  RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<ReviewViewState> {

  var items: List<ReviewViewState> by diffCallback(this, emptyList()) { old, new ->
    old == new
  }

  override fun updateItems(list: List<ReviewViewState>) {
    items = list
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ViewHolder<ReviewViewState, RatingAndReviewViewModel>).bind(items[position], viewModel)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = DataBindingUtil.inflate<RatingAndReviewBinding6>(
      LayoutInflater.from(parent.context),
      R.layout.item_rating_and_review_top_section2,
      parent,
      false
    )
    return ViewHolder.BoundViewHolder(binding)
  }


  sealed class ViewHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(state:VIEW_STATE, model: VIEW_MODEL)


    class BoundViewHolder(private val binding: RatingAndReviewBinding6) :
      ViewHolder<ReviewViewState, RatingAndReviewViewModel>(binding.root) {
      override fun bind(state: ReviewViewState, model: RatingAndReviewViewModel) {
        binding.reviewInfo = state
        binding.ratingAndReviewViewModel = model
        // The nested adapter is rebuilt from the same view model on each bind, which replaces
        // whatever a recycled holder had before.
        binding.reviewList.adapter = RatingAndReviewAdapter3(model)
        // Only a holder's first bind adds ReviewSpacingDecoration; later binds of a reused holder
        // find a count above zero and skip it, so the gaps do not add up.
        if(binding.reviewList.itemDecorationCount == 0) {
          binding.reviewList.addItemDecoration(RatingAndReviewAdapter3.ReviewSpacingDecoration())
        }

      }

    }

  }
}
