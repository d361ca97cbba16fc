/*
 * Shows a size guide screen for one frame size: a sample image and a matching description chosen
 * from the "size_key" argument. SizeGuideFactory packs the product id, category type and size key
 * into the arguments, and onViewCreated reads them back under the same keys. The chosen drawable
 * and string are set on a new LensFrameState that is bound to the layout. While resumed inside
 * MainActivity, the screen also hides the bottom navigation.
 */
package com.cyrezo.ui.pdp.fragment

import android.os.Bundle
import android.view.View

import app.databinding.ProfileImageBinding
import app.navigation.InnerProductSizeDetailFragmentBase
import com.cyrezo.ui.base.activity.MainActivity
import model.ImageSource
import model.StringResource
import app.filter.options.LensFrameState

class SizeGuideFragment : InnerProductSizeDetailFragmentBase<ProfileImageBinding>() {

    /**
     * Runs on every resume, so the bottom navigation is hidden again whenever the screen comes
     * back; other host activities are left alone.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = this.binding
        val lensFrameState = LensFrameState()
        model.imageState = lensFrameState

        val pdpProductId = arguments?.getString("id")
        val category = arguments?.getInt("product_category_type")

        // A missing key becomes "", which matches no branch and falls through to extra wide.
        val sizeKey = arguments?.getString("size_key") ?: ""

        // Matching ignores case, so "Narrow" or "WIDE" match; any other value, such as "large",
        // shows the extra-wide sample and description.
        if (sizeKey.equals("narrow", true)) {
            lensFrameState.bgDrawable = ImageSource(com.cyrezo.R.drawable.ic_size_sample_narrow)
            lensFrameState.sizeDescriptionViewState =
                StringResource(com.cyrezo.R.string.text_size_desc_narrow)
        } else if (sizeKey.equals("medium", true)) {
            lensFrameState.bgDrawable = ImageSource(com.cyrezo.R.drawable.ic_size_sample_medium)
            lensFrameState.sizeDescriptionViewState =
                StringResource(com.cyrezo.R.string.text_size_desc_medium)
        } else if (sizeKey.equals("wide", true)) {
            lensFrameState.bgDrawable = ImageSource(com.cyrezo.R.drawable.ic_size_sample_wide)
            lensFrameState.sizeDescriptionViewState =
                StringResource(com.cyrezo.R.string.text_size_desc_wide)
        } else {
            lensFrameState.bgDrawable = ImageSource(com.cyrezo.R.drawable.ic_size_sample_extra_wide)
            lensFrameState.sizeDescriptionViewState =
                StringResource(com.cyrezo.R.string.text_size_desc_extra_wide)
        }

    }

    override fun onDataReady() {

    }

    object SizeGuideFactory {

        /**
         * The three keys written here must match the ones onViewCreated reads, or the screen falls
         * back to extra wide.
         */
        fun newInstance(
            productCategoryType: Int, id: String,
            sizeKey: String
        ): SizeGuideFragment {
            return SizeGuideFragment().apply {
                arguments = Bundle().apply {
                    putString("id", id)
                    putInt("product_category_type", productCategoryType)
                    putString("size_key", sizeKey)
                }
            }
        }
    }
}
