/*
 * Shows the photos attached to one review full-screen in a pager, together with the reviewer's
 * name, the rating, the review text and the review date. Everything comes from the navigation
 * arguments, and tapping the cover view closes the screen.
 */
package com.cyrezo.ui.pdp.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.cyrezo.R
import app.databinding.ViewPagerBinding
import app.events.AppUtilsHolder
import app.model.pdp.ReviewViewState
import app.navigation.FullscreenImagesReviewFragmentArgs
import app.navigation.FullscreenImagesReviewFragmentBase
import reviewadapter.ProductImageAdapter

class FullscreenImagesReviewFragment :
    FullscreenImagesReviewFragmentBase<ViewPagerBinding>(R.layout.fragment_fullscreen_images_review) {

    private val args by navArgs<FullscreenImagesReviewFragmentArgs>()

    override fun onDataReady() {
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.state = ReviewViewState().apply {
            // Null entries are dropped and a missing list becomes empty, so the pager always gets
            // a non-null list of strings.
            userImages = ArrayList(args.bundleData?.arrayStrings?.filterNotNull() ?: emptyList())
            this.review = args.bundleData?.review
            this.rating = args.bundleData?.rating.toString()
            // Sets the title on the binding directly rather than on the state. The date is
            // converted from the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern to dd MMM yyyy, and with no
            // date the title is set to null.
            binding.textTitle.text =
                args.bundleData?.date?.let { AppUtilsHolder.convertDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd MMM yyyy") }
            this.userName = args.bundleData?.name
        }
        binding.imagePager.adapter = ProductImageAdapter()
        // Tapping the cover goes back, dismissing the viewer.
        binding.imageCover.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
