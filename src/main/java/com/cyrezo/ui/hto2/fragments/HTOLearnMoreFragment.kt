/*
 * Shows a learn-more screen with two labelled tabs over a pager, a back icon and an action button
 * that opens the store listing. On resume it hides the bottom navigation when the host is
 * MainActivity. In onViewCreated the pager gets its adapter first, then TabLayoutMediator links
 * the tabs to it and names each tab from tabTitles.
 */
package com.cyrezo.ui.hto2.fragments

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity

import app.databinding.OrderTabsBinding
import app.navigation.ActionGoToWebview
import com.cyrezo.util.BundleData
import app.hto.fragment.BaseLearnMoreFragment
import app.ui.adapters.ProfilePagerAdapter

class HTOLearnMoreFragment : BaseLearnMoreFragment<OrderTabsBinding>(R.layout.fragment_hto_learn_more_1) {

    /**
     * TabLayoutMediator indexes this array by page position, so it needs at least as many entries
     * as the adapter has pages or labelling throws.
     */
    private val tabTitles = arrayOf("Coverage area", "Outside Coverage area")

    override fun onResume() {
        super.onResume()
        // The type check keeps the cast from failing when another activity hosts this fragment.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onDataReady() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            icon.setOnClickListener {
                requireActivity().onBackPressed()
            }
            // The url and toolbar title travel in the ActionGoToWebview arguments bundle, passed
            // alongside the navigation action id.
            actionButton.setOnClickListener {
                // The store list is the store-locations page, as the home screen's Stores opens it.
                findNavController().navigate(
                    R.id.action_fixedAppointmentFragment_to_HTOStoreListingFragment,
                    ActionGoToWebview(BundleData(url = "https://m.shop.example/store-locations?h=false&source=mobile", toolbarTitle = getString(R.string.saturday))).arguments
                )
            }
            tabLayout.tabGravity = TabLayout.GRAVITY_FILL

            val adapter = ProfilePagerAdapter(childFragmentManager, lifecycle)
            pager.adapter = adapter

            // attach() must come after pager.adapter is set; TabLayoutMediator throws if the pager
            // has no adapter yet.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
        }

    }

    companion object {
        @JvmField
        val defaultValue = 0
    }
}
