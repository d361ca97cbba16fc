/*
 * Shows a bottom sheet for writing or editing a product rating and review, filled from a
 * BundleData parcel passed in the arguments under "bundle". onViewCreated copies that parcel's
 * fields into the view model's frameReviewState and sets up the image list, so the arguments must
 * be set (as AddRatingFactory does) before the view is created. After that, onDataReady reacts to
 * events the view model emits: it shows toasts and the loader, asks for storage permissions, and
 * sends the submit or delete result to the parent under its own result key before closing.
 * onCreate registers the photo-picker launcher, whose result is handed back to the view model as
 * an image path.
 */
package com.cyrezo.ui.pdp.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import app.navigation.AddRatingBottomSheetBaseFragment
import app.navigation.ProductImagePermissionListener
import app.databinding.ReviewBindingBase
import app.model.pdp.UrlItemState
import app.ui.maskPrefix
import dialogs.PopupConfirmationBottomsheetFragment
import app.events.AppUtilsHolder
import reviewadapter.RatingAndReviewAdapter
import com.karumi.dexter.Dexter
import com.cyrezo.R
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel.ReviewEvent
import com.cyrezo.util.BundleData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AddRatingAndReviewBottomsheetFragment :
    AddRatingBottomSheetBaseFragment<ReviewBindingBase>() {

    /**
     * Scoped to this fragment and created lazily on first access, so every event handler and the
     * adapter share one instance.
     */
    val viewModel by viewModels<RatingAndReviewViewModel>()
    /**
     * Non-null only when the parcel carries an existing review id; the delete confirmation sends
     * its result only in that case.
     */
    private var reviewId: String? = null
    var pendingValue: String? = null
    /**
     * Kept after onViewCreated so the delete path can return the same parcel it was opened with.
     */
    private var bundleData: BundleData? = null

    /**
     * Null until onCreate registers it; each OK result adds the returned "imgPath" to the review
     * images.
     */
    var activityLauncher: ActivityResultLauncher<Intent>? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every bundleData!! below throws NullPointerException if the "bundle" argument is
        // missing.
        bundleData = arguments?.getParcelable("bundle")
        val frameCode = bundleData!!.frameCode ?: ""
        val frameName = bundleData!!.frameName ?: ""
        val frameDescription = bundleData!!.frameDescription ?: ""
        val frameImage =
            bundleData!!.frameImageUrl ?: ""
        val date = bundleData!!.framePurchasedDate ?: ""
        // A missing rating becomes 0, which the ClearReviewForm check treats as "not rated yet".
        val rating = bundleData!!.rating ?: DEFAULT_INT
        reviewId = bundleData!!.reviewId

        val images = bundleData!!.arrayStrings

        val review = bundleData!!.review
        val isAnonymousReview = bundleData!!.isAnonymousReview
        val orderItemID = bundleData!!.orderItemId
        val from = bundleData!!.from

        binding.setReviewState(viewModel.frameReviewState)

        // The switch and the text box are only restored when the anonymous flag is present; with a
        // null flag the text box stays empty even though the review still reaches the view model
        // below.
        isAnonymousReview?.let {
            binding.anonymousSwitch.isChecked = it
            binding.editText.setText(review)
        }
        binding.viewModel = viewModel

        binding.imagesRecycler.adapter = RatingAndReviewAdapter(viewModel)
        // The check keeps the recycler at a single spacing decoration if this code runs again on
        // the same view.
        if (binding.imagesRecycler.itemDecorationCount == 0) {
            binding.imagesRecycler.addItemDecoration(
                RatingAndReviewAdapter.ReviewSpacingDecoration()
            )
        }


        val model = viewModel
        model.productId = frameCode
        model.frameReviewState.frameName = frameName
        model.frameReviewState.frameDescription = frameDescription
        model.frameReviewState.frameImage = frameImage
        // Converts an ISO-style UTC timestamp with milliseconds into a day, short month and year
        // string; a missing date is passed in as an empty string.
        model.frameReviewState.date = AppUtilsHolder.changeDateFormat(
            date,
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "dd MMM yyyy"
        )
        model.frameReviewState.rating = rating
        model.frameReviewState.anonymous = isAnonymousReview
        model.frameReviewState.pendingReview = orderItemID
        // The stored "name" preference is masked before display; if the preference is absent, the
        // value stays null.
        val userName = AppUtilsHolder.getStringPref(model.appContext, "name")
        model.frameReviewState.userNameHidden = userName?.maskPrefix()

        // Each image gets a 1-based id and an empty-url item is always appended; for ["a","b"] the
        // list is ("1","a"), ("2","b"), ("1",""), and a null or empty list yields only ("1","").
        val imageList = ArrayList<UrlItemState>()
        if (images != null) {
            if (images.size > 0) {
                images.forEachIndexed { index, url ->
                    imageList.add(UrlItemState((index + 1).toString(), url))
                }
            }
            imageList.add(UrlItemState("1", ""))
        } else {
            imageList.add(UrlItemState("1", ""))
        }
        model.frameReviewState.userImages = imageList
        model.frameReviewState.review = review
        model.frameReviewState.id = reviewId
        // A null review leaves any reviewText the view model already holds untouched.
        if (review != null) {
            model.reviewText = review
        }
        // Called only after all the state fields above are assigned.
        model.setRatingStars(model.frameReviewState, rating)
        model.updateSubmitButton()

    }
    override fun onDataReady() {

        // Collects the view model's events for as long as this fragment's observer lives; the
        // trailing lambda is empty.
        FlowObserver(this, viewModel.eventFlow.onEach { event ->
            when(event) {
                is ReviewEvent.DismissEvent -> {
                    dismiss()
                }
                is ReviewEvent.OnCancelEvent -> {
                    val message = getString(R.string.are_you_sure)
                    val confirmationDialog = PopupConfirmationBottomsheetFragment()
                    confirmationDialog.title = message
                    confirmationDialog.message = "Your review means the world for us"
                    confirmationDialog.positiveButtonText = "Delete Review"
                    confirmationDialog.negativeButtonText = "Keep Review"
                    // Only confirmation acts; onCancel does nothing, so the review is kept and the
                    // sheet stays open.
                    confirmationDialog.listener = object : PopupConfirmationBottomsheetFragment.PopupConfirmListener {
                        override fun onOkConfirm() {
                            // User confirmed the deletion
                            if (reviewId != null) {

                                // Returns the original parcel so the listener on the delete key
                                // can identify the review; when reviewId is null nothing is sent
                                // and the sheet stays open.
                                val bundle = Bundle().apply {
                                    this.putParcelable("bundle", getBundleData())
                                }
                                setFragmentResult("delete_rating_review_from_rating_and_review", bundle)
                                val scope = lifecycleScope
                                // Dismisses one second later inside lifecycleScope, so the delayed
                                // dismiss is cancelled if the lifecycle is destroyed first.
                                scope.launch {
                                    delay(1000)
                                    dismiss()
                                }
                            }
                        }
                        override fun onCancel() {
                        }
                    }
                    confirmationDialog.show(
                        parentFragmentManager,
                        "PopupConfirmationBottomsheetFragment"
                    )
                }
                is ReviewEvent.OnSubmitReview -> {
                    // Uses the parcel carried by the event, not the stored bundleData, and sets
                    // the result before dismissing.
                    val bundle = Bundle().apply {
                        this.putParcelable("bundle", event.bundleData)
                    }
                    setFragmentResult(
                        "submit_rating_review_from_rating_and_review", bundle
                    )
                    dismiss()
                }
                is ReviewEvent.ShowToast -> {
                    showToast(event.msg)
                }
                is ReviewEvent.OnSubmitReviewResponse -> {
                    // Only a failure is reported; a successful response shows nothing.
                    if (!event.success) showToast("Something went wrong")
                }
                is ReviewEvent.ClearReviewForm -> {
                    // A null or 0 rating asks for a rating first; only a rated form with an empty
                    // review text gets the second toast, and a null review passes silently because
                    // null?.isEmpty() == true is false.
                    if ((viewModel.frameReviewState.rating ?: 0) == 0) {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.please_rate),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (viewModel.frameReviewState.review?.isEmpty() == true) {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.please_add_review),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                }
                is ReviewEvent.OnAddImageClick -> {
                    // Asks for storage read and write permissions; the listener receives this
                    // fragment and the event's image id, or "" when it is null.
                    Dexter.withContext(requireActivity())
                        .withPermissions(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        )
                        .withListener(ProductImagePermissionListener(this, event.id ?: ""))
                        .check()
                }
                is ReviewEvent.ToggleLoader -> {
                    showLoader(event.isToShow)
                }
                else -> {}
            }
        }) {}
    }

    /**
     * Returns the parcel stored in onViewCreated, or null if the view was never created.
     */
    private fun getBundleData(): BundleData? {
        return bundleData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // registerForActivityResult must be called before the fragment is started, which is why it
        // happens in onCreate. A picked photo (RESULT_OK with its "imgPath") goes into the review.
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult())
            { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Results other than RESULT_OK are ignored; a missing extra adds an empty
                    // path.
                    viewModel.addImagePath(result.data?.getStringExtra("imgPath") ?: "")
                }
            }

    }
    /**
     * Creates the fragment with the parcel under the same "bundle" key that onViewCreated reads.
     */
    object AddRatingFactory {

        fun newInstance(bundleData: BundleData): AddRatingAndReviewBottomsheetFragment {
            return AddRatingAndReviewBottomsheetFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("bundle", bundleData)

                arguments = bundle
            }
        }
    }

    companion object {
        /**
         * Fallback rating used when the parcel has none.
         */
        const val DEFAULT_INT = 0


    }
}
