/*
 * Hosts two order tabs in a pager and turns the detail requests they send back into navigation.
 * View setup binds the view model, sets a pager adapter built on this fragment, and labels the
 * tabs. Two fragment result listeners read an "id" string from the result bundle and navigate
 * through the main nav host to the matching detail screen. That id is wrapped in BundleData as
 * orderId. On resume the bottom navigation is hidden when the host is MainActivity, and a
 * RetryEvent triggers back navigation there.
 */
package com.cyrezo.ui.order.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.cyrezo.R
import com.cyrezo.ui.base.activity.MainActivity
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.order.viewModel.OrdersViewModel
import com.cyrezo.ui.order.viewModel.OrdersViewModel.OrderEvent
import com.cyrezo.util.BundleData
import app.databinding.OrdersFragmentBinding
import kotlinx.coroutines.flow.onEach
import app.orders.adapter.OrdersPagerAdapter
import app.navigation.directions.ActionOrdersGoToHtoOrderDetail
import app.navigation.directions.ActionOrdersGoToPurchaseOrderDetail
import app.navigation.directions.HiltOrdersFragment

class OrdersFragment : HiltOrdersFragment<OrdersFragmentBinding>(R.layout.fragment_orders) {

    private val viewModel: OrdersViewModel by viewModels()

    override fun onDataReady() {
        // Only RetryEvent is acted on here; every other event falls into the empty branch.
        FlowObserver(this, viewModel.orderEvents.onEach { event ->
            when (event) {
                is OrderEvent.RetryEvent -> if (requireActivity() is MainActivity)
                    (requireActivity() as MainActivity).onBackPressed()
                else -> {}
            }
        }) {}
    }

    override fun onResume() {
        super.onResume()
        // The type check guards the cast, so in a host other than MainActivity this call does
        // nothing.
        if (requireActivity() is MainActivity)
            (requireActivity() as MainActivity).setBottomNavVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            viewModel = this@OrdersFragment.viewModel

            pager.adapter = OrdersPagerAdapter(this@OrdersFragment)

            // Position 1 is labelled home test orders; position 0, and any other position, is
            // labelled purchase orders.
            TabLayoutMediator(tabLayout, pager) { tab, position ->
                tab.text = when (position) {
                    1 -> getString(R.string.home_test_orders)
                    else -> getString(R.string.purchase_orders)
                }
            }.attach()
        }

        // A result bundle without an "id" string is ignored. Navigation goes through the
        // activity's navHostFragmentMain controller rather than this fragment's own controller.
        setFragmentResultListener("purchase_order_detail") { _, bundle ->
            bundle.getString("id")?.let {
                requireActivity().findNavController(R.id.navHostFragmentMain).navigate(
                    ActionOrdersGoToPurchaseOrderDetail(BundleData(orderId = it))
                )
            }
        }

        // Works the same way as the purchase listener above, but opens the home test order detail
        // screen instead.
        setFragmentResultListener("hto_order_detail") { _, bundle ->
            bundle.getString("id")?.let {
                requireActivity().findNavController(R.id.navHostFragmentMain).navigate(
                    ActionOrdersGoToHtoOrderDetail(BundleData(orderId = it))
                )
            }
        }
    }

    companion object {
        /**
         * 0 is the position the tab mediator labels purchase orders.
         */
        const val defaultTab = 0
    }
}
