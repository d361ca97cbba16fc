/*
 * Shows a product's ratings and reviews and acts on one-shot events from RatingAndReviewViewModel:
 * it opens a filter sheet, full-screen images, the add-review sheet, or closes the screen.
 * onCreate feeds the navigation arguments into the view model and can ask it at once for the
 * add-review sheet. onViewCreated binds view model state to the layout and registers
 * fragment-result listeners. Reviews submitted or deleted from sheets come back through those
 * listeners and are passed to the view model.
 */
package com.cyrezo.ui.pdp.fragment

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel
import com.cyrezo.util.BundleData
import databinding.RatingAndReviewBinding
import kotlinx.coroutines.flow.onEach
import app.navigation.BaseRatingAndReviewFragment
import app.navigation.RatingAndReviewFragment2
import app.navigation.RatingAndReviewFragmentArgs
import app.navigation.RatingReviewFullScreenImagesDirections
import reviewadapter.RatingAndReviewAdapter2

class RatingAndReviewFragment : BaseRatingAndReviewFragment<RatingAndReviewBinding>(R.layout.fragment_rating_and_review) {
    companion object {
        /**
         * Rating used when the incoming BundleData has no rating.
         */
        const val DEFAULT_VALUE = 0
    }

    val viewModel: RatingAndReviewViewModel by viewModels()

    private val navArgs: RatingAndReviewFragmentArgs by navArgs()

    /**
     * set once the pending review sheet has been requested
     */
    private var submitted = false

    override fun onDataReady() {
        // One filter-sheet instance is made for each onDataReady call and is shared by every event
        // below, so the isAdded and isVisible checks keep it from being shown twice.
        val filtersFragment = RatingAndReviewFragment2()

        // Events are collected through observeInLifecycle with this fragment as owner, so
        // collection follows the fragment's lifecycle.
        viewModel.eventFlow.onEach {
            when (it) {
                is RatingAndReviewViewModel.ReviewEvent.ToggleLoader -> toggleLoader(it.isToShow)

                is RatingAndReviewViewModel.ReviewEvent.DismissEvent -> requireActivity().onBackPressed()

                is RatingAndReviewViewModel.ReviewEvent.NavigateTo -> {
                    // The controller comes from the activity's main nav host, not from this
                    // fragment's own view.
                    val navController = requireActivity().findNavController(R.id.navHostFragmentMain)

                    // Unknown destination strings fall through and do nothing.
                    when (it.navigateTo) {
                        "sort_by" ->
                            if (!filtersFragment.isAdded && !filtersFragment.isVisible) {
                                // The sheet needs the shared view model set before show, so its
                                // sort and filter choices reach this screen's state.
                                filtersFragment.viewModel = viewModel
                                filtersFragment.show(parentFragmentManager, "RatingAndReviewFiltersFragment")
                            }

                        "popup_sort_and_filter_ratingreview" ->
                            if (!filtersFragment.isAdded && !filtersFragment.isVisible) {
                                // Same handling as "sort_by": both strings open the same filter
                                // sheet.
                                filtersFragment.viewModel = viewModel
                                filtersFragment.show(parentFragmentManager, "RatingAndReviewFiltersFragment")
                            }

                        "full_screen_images_rating_review" -> {
                            (it.any as? BundleData)?.let { bundleData ->
                                navController.navigate(
                                    RatingReviewFullScreenImagesDirections(bundleData)
                                )
                            }
                        }

                        "add_rating_and_review" -> {
                            (it.any as? BundleData)?.let { bundleData ->
                                AddRatingAndReviewBottomsheetFragment.AddRatingFactory.newInstance(
                                    bundleData
                                ).show(
                                    childFragmentManager, "AddRatingAndReviewBottomsheetFragment"
                                )
                            }
                        }
                    }//when
                }

                is RatingAndReviewViewModel.ReviewEvent.OnBackPressed ->
                    filtersFragment.run {
                        // Redraws the review list before the sheet closes, so it shows the filters
                        // chosen in the sheet.
                        this@RatingAndReviewFragment.binding.reviewList.adapter?.notifyDataSetChanged()

                        dismiss()
                    }

                else -> {}
            }
        }.observeInLifecycle(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without bundleData the view model is never started and no sheet opens.
        navArgs.bundleData?.apply {
            // Null argument fields become empty strings, DEFAULT_VALUE or false, but reviewId is
            // passed through as is. For example, a null rating starts the view model with 0.
            viewModel.start(
                frameCode = frameCode ?: "",
                frameName = frameName ?: "",
                frameDescription = frameDescription ?: "",
                frameImageUrl = frameImageUrl ?: "",
                framePurchasedDate = framePurchasedDate ?: "",
                rating = rating ?: DEFAULT_VALUE,
                reviewId = reviewId,
                skuCode = skuCode ?: "",
                orderItemId = orderItemId ?: "",
                anonymousReview = isAnonymousReview ?: false,
                review = review ?: "",
            )


            // Opens the add-review sheet once when arriving with a review to submit
            if (isToSubmitReview == true && !submitted && orderItemId != null) {
                // Clearing the flag on the argument object and setting submitted both stop the
                // sheet from being requested again by this fragment instance.
                isToSubmitReview = false
                submitted = true
                // Hides the loader before the sheet is requested, so it does not stay on screen
                // under the sheet.
                toggleLoader(false)

                // Most fields are read back from the view model after start, not from the
                // arguments; only orderItemId comes straight from them.
                orderItemId?.let { pendingOrderItemId ->
                    viewModel.onEvent(
                        RatingAndReviewViewModel.ReviewEvent.NavigateTo(
                            "add_rating_and_review",
                            BundleData(
                                frameCode = viewModel.productId,
                                frameName = viewModel.productName,
                                frameDescription = viewModel.frameReviewState.frameDescription,
                                frameImageUrl = viewModel.productImage,
                                framePurchasedDate = viewModel.frameReviewState.date,
                                rating = viewModel.frameReviewState.rating,
                                review = viewModel.frameReviewState.review,
                                reviewId = viewModel.frameReviewState.id,
                                skuCode = viewModel.productSku,
                                isAnonymousReview = viewModel.frameReviewState.anonymous,
                                orderItemId = pendingOrderItemId
                            )
                        )
                    )
                }
            }
        }//nullSafe
    }//onCreate
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bottom navigation stays hidden when returning from other
        // screens. It is not shown again here.
        if (requireActivity() is MainActivity){
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ratingState = viewModel.ratingReviewState
        binding.viewModel = viewModel


        // Both spinners list fixed string arrays from resources; selection handling is not set up
        // here.
        binding.sortSpinner.setAdapter(
            ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                resources.getStringArray(R.array.rating_review_filter1)
            )
        )
        binding.filterSpinner.setAdapter(
            ArrayAdapter(
                requireActivity(),
                android.R.layout.simple_spinner_dropdown_item,
                resources.getStringArray(R.array.rating_review_filter2)
            )
        )

        // The adapter gets the view model itself, not a list, and notifyDataSetChanged on close of
        // the filter sheet redraws it.
        binding.reviewList.adapter = RatingAndReviewAdapter2(viewModel)

        // This extension listens on the parent fragment manager. The same key is also registered
        // on childFragmentManager below, so a submit result is handled whether it is posted by a
        // sibling fragment or by the child add-review sheet.
        setFragmentResultListener("submit_rating_review_from_rating_and_review") { _, result ->
            result.getParcelable<BundleData>("bundle")?.let {
                viewModel.uploadReview(it)
            }
        }
        childFragmentManager.setFragmentResultListener(
            "submit_rating_review_from_rating_and_review",
            this
        ) { _, result ->
            result.getParcelable<BundleData>("bundle")?.let {
                // Handles results from the add-review sheet, which is shown with
                // childFragmentManager. A missing "bundle" is ignored.
                viewModel.uploadReview(it)
            }
        }

        // The add-review sheet posts the review to delete under "bundle".
        childFragmentManager.setFragmentResultListener("delete_rating_review_from_rating_and_review",
            this, { _, bundle ->
                bundle.getParcelable<BundleData>("bundle")?.reviewId?.let {
                    // A result without BundleData, or with a null reviewId, deletes nothing.
                    viewModel.deleteReview(it)
                }
            })
    }
}
