/*
 * Shows the user's reviews in a list and reacts to view-model events by reloading, going back,
 * opening the rating sheet, or showing loaders and toasts. onViewCreated binds state and an
 * adapter to the view model, starts the first load and registers result listeners on the child
 * fragment manager. onDataReady collects the event flow through observeInLifecycle. The rating
 * sheet, shown as a child fragment, reports deletes and submits back through those listeners. They
 * call the view model, and its response events trigger another loadReviews.
 */
package app.myreviews

import app.di.HiltInjectedFragment
import com.cyrezo.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.profile.adapter.MyReviewAdapter
import app.databinding.MyReviewBinding2
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.pdp.fragment.AddRatingAndReviewBottomsheetFragment
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel
import com.cyrezo.ui.profile.viewModel.deleteReview
import com.cyrezo.util.BundleData
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MyReviewsTabFragment : HiltInjectedFragment<MyReviewBinding2>(R.layout.fragment_my_reviews_tab) {

    val viewModel by viewModels<MyReviewViewModel>()

    override fun onDataReady() {
        viewModel.eventFlow.onEach {
            when(it){
                is MyReviewViewModel.UiEvent.OnDeleteReviewResponse -> {
                    // Reloads only on success, so a failed delete leaves the list as it is.
                    if(it.success){
                        viewModel.loadReviews()
                    }
                }
                is MyReviewViewModel.UiEvent.EmptyEvent -> {
                    // The cast is guarded, so under another host activity this event does nothing.
                    if(requireActivity() is MainActivity){
                        (requireActivity() as MainActivity).popBackToHome()
                    }
                }
                is MyReviewViewModel.UiEvent.EmptyEvent3 -> {
                    if(requireActivity() is MainActivity){
                        (requireActivity() as MainActivity).onBackPressed()
                    }
                }

                is  MyReviewViewModel.UiEvent.EmptyEvent4 -> {
                    // Sends an empty bundle to listeners registered under this key on the parent
                    // fragment manager.
                    setFragmentResult("refresh_myreview", Bundle())
                }
                is MyReviewViewModel.UiEvent.ToggleLoader -> {
                    toggleLoader(it.isToShow)
                }

                is MyReviewViewModel.UiEvent.NavigateTo -> {
                    // Only this destination is handled, and the sheet opens only when the payload
                    // is a BundleData. It is shown in childFragmentManager so its results reach
                    // the listeners below.
                    if(it.navigateTo == "rating_and_review") (it.any as? BundleData)?.let { data ->
                        AddRatingAndReviewBottomsheetFragment.AddRatingFactory.newInstance(data)
                            .show(childFragmentManager, "AddRatingAndReviewBottomsheetFragment")
                    }
                }
                is MyReviewViewModel.UiEvent.OnSubmitReviewResponse -> {
                    if(it.success){
                        viewModel.loadReviews()
                    }
                }
                is MyReviewViewModel.UiEvent.ShowToast -> showToast(it.msg)
                // Back, submit-completed and the second empty event belong to the other tab.
                else -> {}
            }
        }.observeInLifecycle(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            reviewState = this@MyReviewsTabFragment.viewModel.state

            // Qualified with the fragment label because inside apply the binding's own viewModel
            // property would shadow it.
            viewModel = this@MyReviewsTabFragment.viewModel

            reviewList.adapter = MyReviewAdapter(this@MyReviewsTabFragment.viewModel)

            // First load; later loads come from events and sheet results.
            this@MyReviewsTabFragment.viewModel.loadReviews()

            // Tied to this fragment's lifecycle. An empty result only reloads, and a result
            // carrying a BundleData with a reviewId deletes that review in the view model's scope.
            childFragmentManager.setFragmentResultListener(
                "delete_rating_review_from_rating_and_review",
                this@MyReviewsTabFragment
            ) { requestKey, result ->
                if(requestKey == "delete_rating_review_from_rating_and_review" && result.isEmpty) this@MyReviewsTabFragment.viewModel.loadReviews()
                // The sheet hands over the review to delete under "bundle".
                result.getParcelable<BundleData>("bundle")?.reviewId?.let { this@MyReviewsTabFragment.viewModel.run { viewModelScope.launch { deleteReview(it) } } }
            }
            // An empty result reloads. A bundle goes to submitReview, whose successful
            // OnSubmitReviewResponse reloads again.
            childFragmentManager.setFragmentResultListener(
                "submit_rating_review_from_rating_and_review",
                this@MyReviewsTabFragment
            ) { requestKey, result ->
                if(requestKey == "submit_rating_review_from_rating_and_review" && result.isEmpty) this@MyReviewsTabFragment.viewModel.loadReviews()
                // The add-review sheet hands over the review to send under "bundle".
                result.getParcelable<BundleData>("bundle")?.let { this@MyReviewsTabFragment.viewModel.submitReview(it) }
            }
        }
    }

}
