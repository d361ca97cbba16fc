/*
 * Shows a frame's images full-screen in a swipeable pager with a dots indicator. The images,
 * variant name and frame name all come from the navigation arguments, and tapping the image view
 * closes the screen.
 */
package com.cyrezo.ui.pdp.fragment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.cyrezo.R
import app.databinding.OnboardingPagerBinding
import app.navigation.FullscreenImagesBaseFragment
import app.navigation.FullscreenImagesFragmentArgs
import reviewadapter.ProductImageAdapter
import app.filter.options.ProductVariant
import app.filter.options.ProductViewState

class FullscreenImagesFragment : FullscreenImagesBaseFragment<OnboardingPagerBinding>(R.layout.fragment_full_screen_images) {

    private val args by navArgs<FullscreenImagesFragmentArgs>()

    override fun onDataReady() {
    }

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument's image list and variant name are wrapped in a ProductVariant set as the
        // selected variant of a new ProductViewState, which the layout binding reads through
        // pagerItems; the frame name becomes its title.
        binding.pagerItems = ProductViewState().apply {
            selectedVariantItemViewState = ProductVariant(null).apply {
                arrayStrings = args.bundleData?.arrayStrings
                variantName = args.bundleData?.variantName
            }
            title = args.bundleData?.frameName
        }
        binding.pager.adapter = ProductImageAdapter()
        binding.dotsIndicator.attachTo(binding.pager)
        // Going back pops this screen and returns to the page that opened it.
        binding.imageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }
}
