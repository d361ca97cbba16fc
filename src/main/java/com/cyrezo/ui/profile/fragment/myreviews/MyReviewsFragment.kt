/*
 * Shows a two-page tabbed review screen: draft or waiting reviews on page 0 and written reviews on
 * page 1, wired through a pager adapter and a tab mediator. Once onDataReady runs, the view
 * model's event flow drives back navigation and the loader. A "refresh_myreview" result on the
 * child fragment manager reloads both tabs. onResume hides the bottom navigation when the host is
 * MainActivity.
 */
package com.cyrezo.ui.profile.fragment.myreviews

import app.profile.adapter.PrescriptionPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.profile.viewModel.MyReviewViewModel
import app.databinding.MyReviewsBinding
import kotlinx.coroutines.flow.onEach
import app.di.HiltInjectedFragment
import app.myreviews.MyReviewsTabFragment
import app.myreviews.WaitingReviewsTabFragment

class MyReviewsFragment : HiltInjectedFragment<MyReviewsBinding>(R.layout.fragment_my_reviews) {
    val viewModel by viewModels<MyReviewViewModel>()
    /**
     * These instances go into the adapter and are also used by the refresh listener, so both refer
     * to the same tab fragments.
     */
    private var writtenTab = MyReviewsTabFragment()
    private var draftTab = WaitingReviewsTabFragment()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onDataReady() {
        FlowObserver(this, viewModel.eventFlow.onEach { uiEvent ->
            when (uiEvent) {
                is MyReviewViewModel.UiEvent.BackEvent -> {
                    // Back events are forwarded only when the host is MainActivity; any other host
                    // ignores them.
                    if (requireActivity() is MainActivity){
                        (requireActivity() as MainActivity).onBackPressed()
                    }
                }
                is MyReviewViewModel.UiEvent.ToggleLoader -> {
                    uiEvent.isToShow.let { toggleLoader(it) }
                }
                else -> {

                }
            }
        }) {}
    }

    override fun onResume() {
        super.onResume()
        if (requireActivity() is MainActivity){
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            viewModel = this@MyReviewsFragment.viewModel
            setState(this@MyReviewsFragment.viewModel.state)
            val adapter = PrescriptionPagerAdapter(this@MyReviewsFragment)
            // The insertion order sets the positions, with draftTab at 0 and writtenTab at 1,
            // matching onConfigureTab's labels.
            adapter.fragments.add(draftTab)
            adapter.fragments.add(writtenTab)
            // The limit equals the page count (2), so neither tab is dropped while the other is
            // shown.
            viewPager.offscreenPageLimit = adapter.fragments.size
            viewPager.adapter = adapter
            // The adapter is assigned on the line above because attach needs it already set.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                onConfigureTab(tab, position)
            }.attach()
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {}
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        // Reload both tabs when a tab posts a refresh result on this fragment's child manager
        childFragmentManager.setFragmentResultListener("refresh_myreview", this) { _, _ ->
            try {
                // The loader is shown through the draft tab's view model before both reloads; any
                // exception is printed and not rethrown.
                draftTab.viewModel.onEvent(MyReviewViewModel.UiEvent.ToggleLoader(true))
                draftTab.viewModel.loadWaitingReviews()
                writtenTab.viewModel.loadReviews()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position 0 is labelled text_draftspend; position 1, and any other position, is labelled
        // text_writtenreviews.
        when (position) {
            DEFAULT_VALUE -> tab.setText(R.string.text_draftspend)
            1 -> tab.setText(R.string.text_writtenreviews)
            else -> tab.setText(R.string.text_writtenreviews)
        }
    }
}
