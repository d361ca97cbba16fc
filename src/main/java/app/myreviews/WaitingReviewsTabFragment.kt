/*
 * Shows the reviews still waiting to be written and reacts to one-off events from the view model.
 * onViewCreated binds the view model's state to the layout, gives the list adapter the same view
 * model, shows the loader and starts the first load. It also listens on the child fragment manager
 * for delete and submit results from the add-review sheet. onDataReady observes the event flow: a
 * NavigateTo event opens that sheet as a child, and a "refresh_myreview" result tells the parent
 * that review lists should reload.
 */
package app.myreviews

import app.di.HiltInjectedFragment
import com.cyrezo.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.profile.adapter.MyReviewAdapter
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.pdp.fragment.AddRatingAndReviewBottomsheetFragment
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel
import com.cyrezo.util.BundleData
import app.databinding.MyReviewBinding4
import kotlinx.coroutines.flow.onEach

class WaitingReviewsTabFragment : HiltInjectedFragment<MyReviewBinding4>(R.layout.fragment_waiting_reviews) {

    companion object {
        const val TAB_INDEX = 0
    }

    /**
     * viewModels() scopes this instance to the fragment, so it survives configuration changes and
     * the binding and adapter below all share it.
     */
    val viewModel: MyReviewViewModel by viewModels()

    override fun onDataReady() {
        // Handles each UI event while this fragment's lifecycle is active
        FlowObserver(this, viewModel.eventFlow.onEach {
            when (it) {

                is MyReviewViewModel.UiEvent.ToggleLoader -> toggleLoader(it.isToShow)
                is MyReviewViewModel.UiEvent.ShowToast -> showToast(it.msg)
                is MyReviewViewModel.UiEvent.EmptyEvent -> {
                    // The type check guards the cast; under any other host activity the event does
                    // nothing.
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).popBackToHome()
                    }
                }
                is MyReviewViewModel.UiEvent.EmptyEvent3 -> {
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).onBackPressed()
                    }
                }
                is MyReviewViewModel.UiEvent.EmptyEvent4 -> {
                    // Sent through the parent fragment manager with an empty bundle; listeners
                    // react to the key alone.
                    setFragmentResult(
                        "refresh_myreview",
                        Bundle()
                    )
                }
                is MyReviewViewModel.UiEvent.OnSubmitReviewResponse -> {
                    // A sent review moves to the written tab, so both tabs reload.
                    if (it.success) setFragmentResult("refresh_myreview", Bundle())
                }
                is MyReviewViewModel.UiEvent.OnDeleteReviewResponse -> {

                }
                is MyReviewViewModel.UiEvent.NavigateTo -> {
                    // Only this destination is handled; any other navigation target has no effect
                    // here.
                    if (it.navigateTo == "rating_and_review") {
                        val data = it.any

                        // The payload is untyped, so anything that is not a BundleData opens
                        // nothing.
                        if (data is BundleData ) {
                           // Shown on the child manager so that the result listeners registered in
                           // onViewCreated receive this sheet's results.
                           AddRatingAndReviewBottomsheetFragment.AddRatingFactory.newInstance(data).show( childFragmentManager,"AddRatingAndReviewBottomsheetFragment")

                        }
                    }

                }
                // Back, submit-completed and the second empty event belong to the other tab.
                else -> {}
            }
        }, {})
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the base class has not set the binding by this point.
        binding!!.apply {
            reviewItems = viewModel.state
            myReviewViewModel = viewModel
            reviewList.adapter = MyReviewAdapter(viewModel)
        }
        // The loader is turned on before the load so the list does not appear blank while data
        // arrives.
        viewModel.onEvent(MyReviewViewModel.UiEvent.ToggleLoader(true))
        viewModel.loadWaitingReviews()
        // With this fragment as lifecycle owner, results are delivered only while it is at least
        // started, and the listener is removed when it is destroyed.
        getChildFragmentManager().setFragmentResultListener(
            "delete_rating_review_from_rating_and_review",
            this,
            { _, _ ->
                binding?.also {
                    // This goes through the binding's view model, which is the instance assigned
                    // above; nothing happens once the view is gone.
                    it.myReviewViewModel?.loadWaitingReviews()
                }
            })
        // On submit the list reloads first, then the review is sent; without a "bundle" entry only
        // the reload happens.
        getChildFragmentManager().setFragmentResultListener(
            "submit_rating_review_from_rating_and_review",
            this,
            { _, result ->
                binding?.also {
                    it.myReviewViewModel?.loadWaitingReviews()
                }
                // The add-review sheet hands over the review to send under "bundle".
                result.getParcelable<BundleData>("bundle")?.let { viewModel.submitReview(it) }
            })

    }
}
