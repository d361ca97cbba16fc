/*
 * Shows a two-tab transaction screen for a points balance and turns view-model events into
 * loaders, toasts, back navigation, a pending-info sheet or navigation to other screens.
 * onViewCreated wires the ViewPager2 and TabLayout to the view model, restyles tab labels on each
 * page change, seeds the tab item from navigation arguments and then starts loading transactions.
 * onDataReady routes the view model's event flow, keyed by string destinations, through
 * FlowObserver. The view model is the shared state: the pager adapter, the data binding and the
 * event handler all read the same instance.
 */
package com.cyrezo.ui.profile.fragment

import app.profile.adapter.SaturdaysCashTransactionAdapter
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.inputmethod.DispatchingListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel
import com.cyrezo.ui.profile.viewModel.SaturdaysCashTransactionViewModel.CashTransactionEvent
import com.cyrezo.util.BundleData
import databinding.CashTransactionBinding
import app.databinding.FlagTextBinding
import app.hilt.fragments.PointPendingInfoFragment
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.profile.nav.ActionGoToPurchaseOrderDetail
import app.profile.nav.ActionGoToWebviewSecond
import app.profile.nav.HiltSaturdaysPointTransactionFragment
import app.profile.nav.SaturdaysPointTransactionFragmentArgs
import app.events.AppUtils

/**
 * Layout and binding type come from the generic base class; MainActivity-only behaviour is guarded
 * by type checks, so in any other host activity those steps are skipped.
 */
class SaturdaysPointTransactionFragment :
    HiltSaturdaysPointTransactionFragment<CashTransactionBinding>(R.layout.fragment_saturdays_point) {
    /**
     * Scoped to this fragment by viewModels(), so the adapter, the binding variables and the event
     * handler all see one instance.
     */
    val viewModel by viewModels<SaturdaysCashTransactionViewModel>()
    private val navArgs by navArgs<SaturdaysPointTransactionFragmentArgs>()
    /**
     * onEach only attaches the handler to the flow; no event is handled until the flow is
     * collected, which is left to FlowObserver below.
     */
    override fun onDataReady() {
        val eventFlow = viewModel.eventFlow.onEach {
            when (it) {
                is CashTransactionEvent.ToggleLoaderEvent -> {
                    showLoader(it.isToShow)
                }
                is CashTransactionEvent.ShowToastEvent -> {
                    showToast(it.msg)
                }
                is CashTransactionEvent.InitEvent -> {
                    // InitEvent does not reinitialise anything here; it pops the user back as if
                    // Back were pressed.
                    requireActivity().onBackPressed()
                }

                is CashTransactionEvent.NavigateToEvent -> {
                    // Destinations are matched by exact string; any other value falls through the
                    // when and the event is ignored.
                    when (it.navigateTo) {
                        "saturdays_point_pending_info" -> {
                            val bottomSheetDialog =
                                PointPendingInfoFragment()
                            // Shown on the child fragment manager, so the sheet belongs to this
                            // fragment rather than the activity.
                            bottomSheetDialog.show(childFragmentManager, "SaturdaysPointPendingInfoFragment")
                        }
                        "catalog_fragment" -> {
                            val bundle = it.payload
                            // Payload must be non-null BundleData and the host must be
                            // MainActivity; otherwise the event is silently dropped with no toast.
                            if (bundle != null && bundle is BundleData && requireActivity() is MainActivity) {
                                (requireActivity() as MainActivity).goToCatalogWithSortFilter(
                                    data = bundle
                                )
                            }
                        }
                        "purchase_order_detail_page" -> {
                            val bundle = it.payload
                            if (bundle != null && bundle is BundleData && requireActivity() is MainActivity) {
                                // Navigation goes through the activity's main nav host, not this
                                // fragment's own controller.
                                requireActivity().findNavController(R.id.navHostFragmentMain)
                                    .navigate(
                                        ActionGoToPurchaseOrderDetail(
                                            bundle
                                        )
                                    )
                            }
                        }
                        "webview" -> {
                            val bundle = it.payload
                            if (bundle != null && bundle is BundleData && requireActivity() is MainActivity) {

                                requireActivity().findNavController(R.id.navHostFragmentMain)
                                    .navigate(
                                        ActionGoToWebviewSecond(
                                            bundle
                                        )
                                    )
                            }
                        }
                    }
                }
            }
        }
        FlowObserver(this, eventFlow) {}
    }

    override fun onResume() {
        super.onResume()
        // Each resume hides the bottom navigation again, since another screen may have shown it
        // while this one was paused.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
            (requireActivity() as MainActivity).onFragmentResumed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            // The adapter gets the view model itself, so pages read transaction data from the same
            // instance the tabs are bound to.
            viewPager.adapter = SaturdaysCashTransactionAdapter(viewModel)
            binding.tabItem = viewModel.tabItem
            binding.cashTransactionViewModel = viewModel

            // Kind 20 is no case in any of DispatchingListener's switches, so onConfigureTab takes
            // its default branch (this fragment's titled tab with its count).
            TabLayoutMediator(
                tabLayout,
                viewPager,
                DispatchingListener(this@SaturdaysPointTransactionFragment, 20)
            ).attach()
            // Restyles every tab on each page change; tabs with no custom view are skipped.
            // Example with three tabs and position 1: tab 1 is enabled with the medium font, tabs
            // 0 and 2 are disabled with the regular font.
            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        val count = tabLayout.tabCount
                        for (i in 0 until count) {
                            tabLayout.getTabAt(i)?.customView?.let { view ->
                                val layoutBinding = DataBindingUtil.bind<FlagTextBinding>(view)
                                val isSelected = position == i
                                layoutBinding?.setEnabled(isSelected)

                                val font = if (isSelected) {
                                    ResourcesCompat.getFont(
                                        requireActivity(),
                                        R.font.montserrat_medium
                                    )
                                } else {
                                    ResourcesCompat.getFont(
                                        requireActivity(),
                                        R.font.montserrat_regular
                                    )
                                }
                                layoutBinding?.labelOff?.typeface = font
                                layoutBinding?.labelOn?.typeface = font
                            }
                        }
                    }
                }
            )
        }
        // The argument bundle is optional; without it both balances fall back to 0, and the
        // formatted cash string is built from 0.
        val bundle = navArgs.bundleData
        val saturdaysCash = bundle?.saturdayscash ?: DEFAULT_VALUE
        val closingBalance = bundle?.closingBalance ?: DEFAULT_VALUE

        // Tab item fields are set before loading starts, so the load sees the passed balances.
        // Because this runs in onViewCreated, the load is launched again every time the view is
        // recreated, and viewModelScope keeps it running past the view's destruction.
        viewModel.apply {
            tabItem.closingBalance = closingBalance
            tabItem.saturdaysCash = saturdaysCash
            tabItem.saturdaysCashString = AppUtils.formatPriceForCountry(appContext, saturdaysCash)
            viewModelScope.launch {
                loadPointTransactions()
            }
        }
    }

    companion object {
        /**
         * Fallback for both balances when no bundle is passed in.
         */
        const val DEFAULT_VALUE = 0
    }
}
