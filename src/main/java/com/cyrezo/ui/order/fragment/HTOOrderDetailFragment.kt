/*
 * Shows one HTO order's details. On view creation it binds OrdersViewModel and its htoState to the
 * layout, then asks the view model to fetch details for the order id in the navigation arguments.
 * The view model answers through its orderEvents flow, which onDataReady collects. Each event
 * becomes a UI action: a loader toggle, a toast, navigation to order history or the schedule form,
 * opening WhatsApp, a fragment result with the new order status, or going back. Bottom navigation
 * is hidden on every resume while the host is MainActivity.
 */
package com.cyrezo.ui.order.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrezo.R
import app.navigation.directions.HiltHtoOrderDetailFragment
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.observeInLifecycle
import com.cyrezo.ui.order.viewModel.OrdersViewModel
import com.cyrezo.util.BundleData
import com.cyrezo.util.RescheduleBundleData
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHtoOrderDetailBinding
import kotlinx.coroutines.flow.onEach
import app.navigation.directions.ActionGoToHtoFormScheduleFragment
import app.navigation.directions.ActionHtoOrderGoToOrderHistory
import app.navigation.directions.HtoOrderDetailFragmentArgs
import app.events.AppUtils

@AndroidEntryPoint
class HTOOrderDetailFragment :
    HiltHtoOrderDetailFragment<FragmentHtoOrderDetailBinding>(R.layout.fragment_hto_order_detail) {

    private val viewModel: OrdersViewModel by viewModels()
    /**
     * Holds the optional bundleData whose orderId drives the fetch in onViewCreated.
     */
    private val navArgs by navArgs<HtoOrderDetailFragmentArgs>()

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the bar stays hidden after returning from other screens. Under
        // any other activity, nothing happens.
        if (requireActivity() is MainActivity)
            (requireActivity() as MainActivity).setBottomNavVisible(false)
    }


    override fun onDataReady() {
        // Event types not listed below fall through to the else branch and are ignored.
        viewModel.orderEvents.onEach { it ->
            when (it) {

                is OrdersViewModel.OrderEvent.ToggleLoaderEvent -> {
                    toggleLoader(it.isToShow)
                }

                is OrdersViewModel.OrderEvent.NavigateEvent -> {
                    // Navigation uses the activity's navHostFragmentMain controller rather than
                    // this fragment's own.
                    val navController =
                        requireActivity().findNavController(R.id.navHostFragmentMain)
                    // Routes are matched by exact string. An unmatched navigateTo value does
                    // nothing.
                    when (it.navigateTo) {

                        "order_history" -> {
                            // If the payload is not a BundleData, the event is dropped without
                            // navigating.
                            if (it.any is BundleData) {
                                navController.navigate(
                                    ActionHtoOrderGoToOrderHistory(
                                        bundleData = it.any
                                    )
                                )
                            }
                        }

                        "HTO_FORM_SCHEDULE_FRAGMENT" -> {
                            if (it.any is RescheduleBundleData) {
                                navController.navigate(
                                    ActionGoToHtoFormScheduleFragment(
                                        rescheduleBundleData = it.any
                                    )
                                )
                            }
                        }

                        "whatsapp" -> {
                            // With a BundleData payload, its phoneNo and message are passed on.
                            // Any other payload opens WhatsApp with the activity alone.
                            if (it.any is BundleData) {
                                AppUtils.openWhatsApp(
                                    requireActivity(),
                                    it.any.phoneNo,
                                    it.any.message
                                )
                            } else {
                                AppUtils.openWhatsApp(requireActivity())
                            }
                        }


                    }
                }

                is OrdersViewModel.OrderEvent.ShowToastEvent -> {
                    showToast(it.message)
                }

                is OrdersViewModel.OrderEvent.UpdateHtoOrderStatusEvent -> {
                    // A listener registered for "hto_order_status" receives the order number and
                    // new status as strings under these keys.
                    setFragmentResult(
                        "hto_order_status", Bundle().apply {
                            putString("order_no", it.orderNo)
                            putString("order_status", it.orderStatus)
                        }
                    )
                }

                is OrdersViewModel.OrderEvent.RetryEvent -> {
                    // Back is triggered only when hosted by MainActivity. Otherwise the retry
                    // event has no effect.
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).onBackPressed()
                    }
                }

                is OrdersViewModel.OrderEvent.ClearEvent -> {
                    // Applies pending data binding changes at once instead of waiting for the next
                    // frame.
                    binding.executePendingBindings()
                }

                else -> Unit
            }
        }.observeInLifecycle(this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the layout's viewModel and orderState variables to this fragment's view model and
        // its htoState.
        binding.apply {
            this.viewModel = this@HTOOrderDetailFragment.viewModel
            this.orderState = this@HTOOrderDetailFragment.viewModel.htoState
        }

        // API Calling
        navArgs.bundleData?.orderId?.let {
            // If bundleData or its orderId is null, no fetch is made.
            viewModel.fetchHtoOrderDetails(it)
        }
    }
}
