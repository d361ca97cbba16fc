/*
 * Shows a product frame's size measurements from navigation arguments and reacts to events from
 * ProductSizeDetailViewModel. onViewCreated reads the optional bundleData, writes the name, size
 * and four millimetre measurements into the binding's text views, and sets the illustration in the
 * view model's uiState from the frame shape. onDataReady collects the event flow through
 * FlowObserver, and onResume hides MainActivity's bottom navigation.
 */
package com.cyrezo.ui.pdp.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ProductSizeBinding
import app.navigation.BaseProductSizeDetailV2Fragment
import app.navigation.ProductSizeDetailFragmentArgs
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.pdp.viewModel.ProductSizeDetailViewModel
import kotlinx.coroutines.flow.onEach
import model.ImageSource

class ProductSizeDetailV2Fragment :
    BaseProductSizeDetailV2Fragment<ProductSizeBinding>(
        R.layout.fragment_product_size_detail_v2
    ) {
    private val viewModel by viewModels<ProductSizeDetailViewModel>()
    private val args by navArgs<ProductSizeDetailFragmentArgs>()
    /**
     * A Loading event triggers back navigation, and a Failed event calls selectHtoTab only when
     * the host is MainActivity; other events are ignored.
     */
    override fun onDataReady() {
        FlowObserver(this, viewModel.eventFlow.onEach { ev ->
            when (ev) {
                is ProductSizeDetailViewModel.Event.Loading -> requireActivity().onBackPressed()
                is ProductSizeDetailViewModel.Event.Failed -> if (requireActivity() is MainActivity) (requireActivity() as MainActivity).selectHtoTab()
                else -> {}
            }
        }) {}
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the bar is hidden again each time the fragment comes back
        // into view; other host activities are left alone.
        if (requireActivity() is MainActivity) (requireActivity() as MainActivity).setBottomNavVisible(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Read but not used for the size details
        val frameCode = args.bundleData?.frameCode
        val productCategoryType = args.bundleData?.productCategoryType
        // Missing bundleData or fields become empty strings, so a measurement text reads " mm"
        // rather than "null mm".
        val frameTitle = args.bundleData?.frameName.orEmpty()
        val frameSubtitle = args.bundleData?.frameSize.orEmpty()
        val frameShape = args.bundleData?.frameShape.orEmpty()
        val bridgeWidth = args.bundleData?.bridgeWidth.orEmpty()
        val lensHeight = args.bundleData?.lensHight.orEmpty()
        val lensWidth = args.bundleData?.lensWidth.orEmpty()
        val frontWidth = args.bundleData?.frontWidth.orEmpty()
        with(binding) {
            sizeDetailViewModel = viewModel
            sizeDetail = viewModel.uiState
            priceText.text = "$frameTitle $frameSubtitle"
            titleText.text = "$bridgeWidth mm"
            stockText.text = "$lensHeight mm"
            descriptionText.text = "$lensWidth mm"
            sizeText.text = "$frontWidth mm"

            // Matching is exact and case-sensitive, so any other shape, including an empty one,
            // falls back to the aviator illustration.
            when (frameShape) {
                "aviator" -> viewModel.uiState.imageIllustration = ImageSource(R.drawable.ic_frame_illus_aviator)
                "square" -> viewModel.uiState.imageIllustration = ImageSource(R.drawable.ic_frame_illus_square)
                "cateye" -> viewModel.uiState.imageIllustration = ImageSource(R.drawable.ic_frame_illus_cat_eye)
                else -> viewModel.uiState.imageIllustration = ImageSource(R.drawable.ic_frame_illus_aviator)
            }
        }

    }
}
