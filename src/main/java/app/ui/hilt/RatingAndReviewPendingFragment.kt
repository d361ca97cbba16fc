/*
 * Shows one purchased frame awaiting a review in a dismissable fragment. The BundleData argument
 * feeds a RatingReviewItemViewModel that is bound to the layout, and MyReviewViewModel's event
 * flow drives toasts, the loader and closing. onViewCreated must run before an EmptyEvent2
 * arrives, because that branch sends bundleData back as a fragment result.
 */
package app.ui.hilt

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.databinding.MyReviewBinding3
import app.model.prescription.RatingReviewItemViewModel
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel
import com.cyrezo.util.BundleData
import kotlinx.coroutines.flow.onEach

class RatingAndReviewPendingFragment :  HiltRatingReviewPendingFragment<MyReviewBinding3>() {
    /**
     * Set in onViewCreated, and because it is lateinit, reading it before then throws.
     */
    lateinit var bundleData: BundleData
    /**
     * Scoped to this fragment by viewModels(), and also handed to the binding so the layout can
     * call it.
     */
    private val viewModel: MyReviewViewModel by viewModels()

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bundleData = getParcelableArgument(BundleData::class.java, "bundle") as BundleData
        val frameCode = bundleData.frameCode
        val frameName = bundleData.frameName ?: ""
        val frameLens = bundleData.frameDescription ?: ""
        val frameImage = bundleData.frameImageUrl ?: ""
        val date = bundleData.framePurchasedDate
        val ratingStar = bundleData.rating?.toFloat() ?: 0
        val characteristics = bundleData.arrayStrings
        val review = bundleData.review
        val isAnonymous = bundleData.isAnonymousReview

        val orderItemID = bundleData.orderItemId
        // Only these four fields reach the layout. A null name, image or description becomes an
        // empty string, so the bindings always get non-null text.
        val reviewState = RatingReviewItemViewModel()
        reviewState.orderItemId = orderItemID
        reviewState.frameName = frameName
        reviewState.frameImage = frameImage
        reviewState.frameLens=frameLens


        binding.viewModel = viewModel
        binding.reviewState = reviewState

    }

    override fun onDataReady() {
        viewModel.eventFlow.onEach {
            when (it) {
                is MyReviewViewModel.UiEvent.ShowToast -> showToast(it.msg)
                is MyReviewViewModel.UiEvent.ToggleLoader -> showLoader(it.isToShow)
                is MyReviewViewModel.UiEvent.EmptyEvent -> Unit
                is MyReviewViewModel.UiEvent.EmptyEvent2 -> {
                    // Sends back the same BundleData this screen was opened with, under the key
                    // "open_rating_review_pending", so a listener registered for that key receives
                    // it; the fragment then closes.
                    setFragmentResult("open_rating_review_pending", Bundle().apply { putParcelable("bundle", bundleData) })
                    dismiss()
                }
                // Submitting, deleting and navigating are the review tabs' events.
                else -> Unit
            }
        }.observeInLifecycle(this)
    }
}
