/*
 * Shows one order's history in a list and reacts to events from an OrdersViewModel. When the view
 * is created, the binding gets the view model and its prescriptionState, and the recycler view
 * gets an adapter built on the same view model. If the navigation arguments carry an order id, the
 * view model fetches that order's history. Events from orderEvents show or hide the loader, show a
 * toast, or go back on retry.
 */
package com.cyrezo.ui.order.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.cyrezo.R
import com.cyrezo.ui.base.others.FlowObserver
import com.cyrezo.ui.order.viewModel.OrdersViewModel
import com.cyrezo.ui.order.viewModel.OrdersViewModel.OrderEvent
import databinding.OrderHistoryBinding
import kotlinx.coroutines.flow.onEach
import app.orders.adapter.OrderHistoryAdapter
import app.navigation.directions.HiltOrderHistoryFragment
import app.navigation.directions.OrderHistoryFragmentArgs

class OrderHistoryFragment :
    HiltOrderHistoryFragment<OrderHistoryBinding>(R.layout.fragment_order_history) {

    private val viewModel: OrdersViewModel by viewModels()

    private val navArgs: OrderHistoryFragmentArgs by navArgs()

    override fun onDataReady() {
        // Any event type other than these three falls into the empty else branch and is dropped.
        FlowObserver(this, viewModel.orderEvents.onEach { event ->
            when (event) {
                is OrderEvent.ToggleLoaderEvent -> toggleLoader(event.isToShow)
                is OrderEvent.ShowToastEvent -> showToast(event.message)
                is OrderEvent.RetryEvent -> requireActivity().onBackPressed()
                else -> {}
            }
        }) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            viewModel = this@OrderHistoryFragment.viewModel
            viewState = this@OrderHistoryFragment.viewModel.prescriptionState

            recyclerView.run {
                // The decoration is added only when none is present, so running this again on the
                // same recycler view does not stack a second one.
                if (itemDecorationCount == 0)
                    addItemDecoration(OrderHistoryAdapter.OrderHistoryDecoration())
                adapter = OrderHistoryAdapter(this@OrderHistoryFragment.viewModel)
            }
        }

        // If bundleData or its orderId is null, no fetch is started.
        navArgs.bundleData?.orderId?.let { orderId ->
            // Shows the loader and loads the order in the view model's scope
            viewModel.fetchOrderHistory(orderId)
        }
    }
}
