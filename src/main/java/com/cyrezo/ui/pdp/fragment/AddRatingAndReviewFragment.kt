/*
 * Collects a star rating, review text and optional photos for one frame, with the frame's details
 * taken from the navigation arguments. State lives in RatingAndReviewViewModel, which
 * onViewCreated seeds from the arguments and binds to the layout and the photo list. onDataReady
 * then handles the view model's events: it asks for storage permission, checks the form, shows
 * toasts or the loader, and on submit hands a result back to the previous screen. Image paths
 * returned by a launched activity go into the view model through the launcher registered in
 * onCreate.
 */
package com.cyrezo.ui.pdp.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.karumi.dexter.Dexter
import com.cyrezo.R
import app.databinding.RatingReviewBinding5
import app.navigation.AddRatingAndReviewBaseFragment
import app.navigation.AddRatingAndReviewPermissionListener
import app.navigation.AddRatingRatingListener
import app.navigation.RatingAndReviewFragmentArgs
import reviewadapter.RatingAndReviewAdapter
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.pdp.viewModel.RatingAndReviewViewModel
import kotlinx.coroutines.flow.onEach

class AddRatingAndReviewFragment :
    AddRatingAndReviewBaseFragment<RatingReviewBinding5>(R.layout.fragment_add_rating_and_review) {

    val viewModel by viewModels<RatingAndReviewViewModel>()

    private val args by navArgs<RatingAndReviewFragmentArgs>()

    var pendingValue: String? = null

    lateinit var ratingLauncher: ActivityResultLauncher<Intent>

    companion object{
        const val REQUEST_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because result launchers must be registered before the fragment
        // is started. Only RESULT_OK is handled; a cancelled pick is ignored, and a result without
        // the "imgPath" extra is still forwarded, as an empty string.
        ratingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
                result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val imgPath: String = result.data?.getStringExtra("imgPath") ?: ""
                viewModel.addImagePath(imgPath)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Only MainActivity offers the bottom navigation, so other hosts are left alone; the check
        // runs on every resume so the bar stays hidden after returning from another screen.
        if (requireActivity() is MainActivity){
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each field is optional because bundleData itself may be absent; the defaults below turn
        // missing text into empty strings, a missing rating into 0 and a missing anonymity flag
        // into false, while reviewId stays nullable.
        val frameCode = args.bundleData?.frameCode
        val frameName = args.bundleData?.frameName
        val frameDescription = args.bundleData?.frameDescription
        val frameImageUrl = args.bundleData?.frameImageUrl
        val framePurchasedDate = args.bundleData?.framePurchasedDate
        val rating = args.bundleData?.rating?.toInt()
        val reviewId = args.bundleData?.reviewId
        val from = args.bundleData?.from
        viewModel.start(
            frameCode = frameCode ?: "",
            frameName = frameName ?: "",
            frameDescription = frameDescription ?: "",
            frameImageUrl = frameImageUrl ?: "",
            framePurchasedDate = framePurchasedDate ?: "",
            rating = rating ?: 0,
            reviewId = reviewId,
            skuCode = args.bundleData?.skuCode ?: "",
            orderItemId = args.bundleData?.orderItemId ?: "",
            anonymousReview = args.bundleData?.isAnonymousReview ?: false,
            review = args.bundleData?.review ?: "",
        )

        binding.setReviewItem(viewModel.frameReviewState)
        binding.setRatingAndReviewViewModel(viewModel)

        // setting up the adapter for the images
        binding.photosRecycler.adapter = RatingAndReviewAdapter(viewModel)
        // Adds the spacing decoration only if the RecyclerView has none yet, so a repeated call on
        // the same view does not add the gap twice.
        if (binding.photosRecycler.itemDecorationCount == 0) {
            binding.photosRecycler.addItemDecoration(
                RatingAndReviewAdapter.ReviewSpacingDecoration(),
            )
        }

        binding.ratingBar.onRatingBarChangeListener = AddRatingRatingListener(this)
    }

    override fun onDataReady() {
        // Events are collected only while this fragment's lifecycle allows, via
        // observeInLifecycle; event kinds not listed here fall into the empty else branch.
        viewModel.eventFlow.onEach { event ->
            when(event){
                is RatingAndReviewViewModel.ReviewEvent.OnAddImageClick->{

                    // Both read and write external storage are requested together; the listener
                    // receives this fragment and the event's id, with a missing id passed as an
                    // empty string.
                    Dexter.withContext(requireActivity())
                        .withPermissions(
                            android.Manifest.permission.READ_EXTERNAL_STORAGE,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ).withListener(AddRatingAndReviewPermissionListener(this, event.id ?: ""))
                        .check()
                }

                is RatingAndReviewViewModel.ReviewEvent.ClearReviewForm ->{
                    // The checks run in order and stop at the first failure: no rating, then a
                    // rating whose integer value is 0, then empty review text. If all of them
                    // pass, nothing is done here.
                    when{
                        viewModel.frameReviewState.rating == null -> {
                            Toast.makeText(
                                requireContext(),
                                resources.getString(R.string.please_rate),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        viewModel.frameReviewState.rating?.toInt() == 0 -> {
                            Toast.makeText(
                                requireContext(),
                                resources.getString(R.string.please_rate),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        viewModel.reviewText.isEmpty() -> {
                            Toast.makeText(
                                requireContext(),
                                resources.getString(R.string.please_add_review),
                                Toast.LENGTH_SHORT
                            ).show()
                        }


                    }

                }
                is RatingAndReviewViewModel.ReviewEvent.OnSubmitReviewResponse ->{
                    if (!event.success) showToast("Something went wrong")
                }
                is RatingAndReviewViewModel.ReviewEvent.OnSubmitReview->{
                    // The result is set before leaving so the listening screen receives the
                    // Parcelable under the key "bundle" once it is back in front.
                    setFragmentResult("submit_rating_review_from_rating_and_review", Bundle().apply {
                        putParcelable("bundle", event.bundleData)
                    })
                    requireActivity().onBackPressed()
                }
                is RatingAndReviewViewModel.ReviewEvent.DismissEvent -> {
                    requireActivity().onBackPressed()
                }

                is RatingAndReviewViewModel.ReviewEvent.ToggleLoader->{
                    toggleLoader(event.isToShow)
                }
                is RatingAndReviewViewModel.ReviewEvent.ShowToast ->{
                    showToast(event.msg)
                }
                else -> {}
            }
        }.observeInLifecycle(this)
    }
}
