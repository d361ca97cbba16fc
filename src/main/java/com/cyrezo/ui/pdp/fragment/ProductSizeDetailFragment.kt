/*
 * Shows a product's size detail screen with four tabbed size guide pages built from the navigation
 * arguments. onViewCreated reads the frame code and category type, fills a pager adapter with four
 * SizeGuideFragment pages in a fixed order and ties it to the tab layout, whose titles follow the
 * same positions. onDataReady reacts to the view model's events through the host activity, and
 * onResume hides the bottom navigation whenever the screen returns.
 */
package com.cyrezo.ui.pdp.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.ProductSizeDetailBinding
import app.navigation.BaseProductSizeDetailFragment
import app.navigation.ProductSizeDetailFragmentArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.pdp.viewModel.ProductSizeDetailViewModel
import kotlinx.coroutines.flow.onEach
import reviewadapter.PdpPagerAdapter

class ProductSizeDetailFragment :
    BaseProductSizeDetailFragment<ProductSizeDetailBinding>(R.layout.fragment_product_size_detail) {

    val productSizeDetailViewModel: ProductSizeDetailViewModel by viewModels()
    val productSizeDetailFragmentArgs: ProductSizeDetailFragmentArgs by navArgs()

    companion object {
        const val ZERO = 0
    }

    override fun onDataReady() {
        // Events reach this handler through FlowObserver with this fragment as owner. The second
        // lambda is empty, so nothing extra runs for it.
        FlowObserver(this, productSizeDetailViewModel.eventFlow.onEach {
            when(it){
                is ProductSizeDetailViewModel.Event.Loading -> {
                    // A Loading event leaves this screen through the activity's back handling, not
                    // by navigating to a new destination.
                    requireActivity().onBackPressed()
                }
                is ProductSizeDetailViewModel.Event.Failed -> {
                    if (requireActivity() is MainActivity)
                        (requireActivity() as MainActivity).selectHtoTab()
                }
            }
        }, {
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only the first, so the bar stays hidden after returning
        // from another screen. The type check skips hosts other than MainActivity.
        if (requireActivity() is MainActivity)
            (requireActivity() as MainActivity).setBottomNavVisible(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With no bundle data, the frame code falls back to an empty string and the category type
        // to 1.
        val frameCode =
            productSizeDetailFragmentArgs.bundleData?.frameCode
                ?: ""
        val categoryType = productSizeDetailFragmentArgs.bundleData?.productCategoryType
            ?: 1
        binding.productSizeDetailViewModel = productSizeDetailViewModel
        val pdpPagerAdapter = PdpPagerAdapter(requireActivity())
        // Page order must match the tab titles below: index 0 is narrow and index 3 is extra_wide.
        pdpPagerAdapter.fragments.add(
            SizeGuideFragment.SizeGuideFactory.newInstance(
                categoryType,
                frameCode,
                "narrow"
            )
        )
        pdpPagerAdapter.fragments.add(
            SizeGuideFragment.SizeGuideFactory.newInstance(
                categoryType,
                frameCode,
                "medium"
            )
        )
        pdpPagerAdapter.fragments.add(
            SizeGuideFragment.SizeGuideFactory.newInstance(
                categoryType,
                frameCode,
                "wide"
            )
        )
        pdpPagerAdapter.fragments.add(
            SizeGuideFragment.SizeGuideFactory.newInstance(
                categoryType,
                frameCode,
                "extra_wide"
            )
        )
        binding.viewPager.adapter = pdpPagerAdapter
        // Titles come from position alone. Position 3 and any later index get extra_wide, so a
        // fifth page would repeat that label.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(
                when (position) {
                    0 -> R.string.narrow
                    1 -> R.string.medium
                    2 -> R.string.wide
                    else -> R.string.extra_wide
                }
            )
        }.attach()
    }
}
