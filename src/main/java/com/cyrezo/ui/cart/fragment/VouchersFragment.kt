/*
 * Lists vouchers from VoucherViewModel and binds its list state to the layout. It reacts to
 * view-model events by going back, toggling a loader, showing toasts, popping to review order or
 * opening a voucher's detail. The list is requested on each view creation. On resume it is
 * requested again, after clearing the code and list state, but only if vouchers already has items.
 */
package com.cyrezo.ui.cart.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.cart.nav.ActionVouchersGoToHtoVoucherDetail
import app.cart.nav.VoucherDetailFragmentArgs
import app.cart.nav.VouchersBaseFragment
import app.checkout.adapters.VoucherAdapter
import app.databinding.VoucherBinding2
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.cart.viewModel.VoucherViewModel
import com.cyrezo.util.BundleData
import kotlinx.coroutines.flow.onEach

class VouchersFragment : VouchersBaseFragment<VoucherBinding2>(R.layout.fragment_vouchers) {

    override fun onDataReady() {
        viewModel.eventFlow.onEach {
            // DismissEvent pops back only when the host is MainActivity and the previous
            // back-stack entry is reviewOrderFragment; otherwise nothing happens.
            when (it) {
                is VoucherViewModel.VoucherEvent.ClearEvent -> requireActivity().onBackPressed()
                is VoucherViewModel.VoucherEvent.ToggleLoader -> toggleLoader(it.isToShow)
                is VoucherViewModel.VoucherEvent.ShowToast -> showToast(it.msg)
                is VoucherViewModel.VoucherEvent.DismissEvent ->
                    if (requireActivity() is MainActivity &&
                        (requireActivity() as MainActivity).findNavController(R.id.navHostFragmentMain)
                            .previousBackStackEntry?.destination?.id == R.id.reviewOrderFragment
                    )
                        (requireActivity() as MainActivity).popBackToReviewOrder()
                is VoucherViewModel.VoucherEvent.NavigateTo -> {
                    // Errors from navigation, such as an action unknown from the current
                    // destination, are printed and swallowed so they do not end the event
                    // collection.
                    try {
                        val navController = requireActivity().findNavController(R.id.navHostFragmentMain)
                        // Only "voucher_detail" is handled, and only when the event payload is
                        // BundleData.
                        when (it.navigateTo) {
                            "voucher_detail" -> {
                                (it.any as? BundleData)?.let { bundleData ->
                                    navController.navigate(
                                        ActionVouchersGoToHtoVoucherDetail(
                                            bundleData
                                        ))
                                }

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }.observeInLifecycle(this)
    }

    val viewModel: VoucherViewModel by viewModels()

    private val args: VoucherDetailFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // The bottom navigation is hidden only when the host is MainActivity.
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).setBottomNavVisible(false)
        }
        // A null or empty vouchers list counts as 0, so nothing is refetched here before a list
        // has loaded.
        if ((viewModel.vouchers?.size ?: 0) > 0) {
            viewModel.voucherCode = ""
            viewModel.voucherListState.voucherItems = ArrayList()
            viewModel.voucherListState.voucherItemViewStates = ArrayList()
            viewModel.getVoucherList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.let {
            it.viewModel = viewModel
            it.voucherState = viewModel.voucherListState
            it.voucherList.apply {
                // The count check stops repeated binding of the same list from stacking
                // decorations.
                if (itemDecorationCount == 0) {
                    addItemDecoration(VoucherAdapter.VoucherItemDecoration())
                }
                adapter = VoucherAdapter(viewModel)
            }
        }
        // This runs on every view creation, including a return from the back stack. There onResume
        // may fetch again if vouchers has items.
        viewModel.getVoucherList()
    }
}
