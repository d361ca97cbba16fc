/*
 * Loads the history entries for one order number and converts each into an OrderItemObservable. It
 * marks the first and last entries and stores the list in prescriptionState. Every result turns
 * the loader off.
 */
package com.cyrezo.ui.order.viewModel

import app.network.NetworkResult
import app.order.GetOrderHistoryCoroutine
import order.state.OrderItemObservable

class OrderHistoryFetch(
    private val viewModel: OrdersViewModel,
    private val orderNo: String
) {
    suspend fun fetch() {
        when (val result = viewModel.orderRepository.safeApiCall(GetOrderHistoryCoroutine(viewModel.orderRepository, orderNo))) {
            is NetworkResult.Success -> {
                val orderItems = mutableListOf<OrderItemObservable>()
                result.value.data?.let { orders ->
                    orders.forEachIndexed { index, order ->
                        val orderItem = order.toViewModel(orderNo)
                        // With one entry, both flags land on it. With three entries, index 0 is
                        // first and index 2 is last.
                        if(index==0){
                            orderItem.firstItem = true
                        }
                        if(index + 1==orders.size){
                            orderItem.lastItem = true
                        }
                        orderItems.add(orderItem)
                    }
                    // The stored list is replaced rather than appended to, and null data leaves
                    // the previous list in place.
                    viewModel.prescriptionState.orderHistoryItemViewStates = ArrayList(orderItems)
                }
                viewModel.onEvent(OrdersViewModel.OrderEvent.ToggleLoaderEvent(false))
            }
            is NetworkResult.Failure -> {
                viewModel.onEvent(OrdersViewModel.OrderEvent.ToggleLoaderEvent(false))
            }else -> {
            viewModel.onEvent(OrdersViewModel.OrderEvent.ToggleLoaderEvent(false))
            }
         }
    }
}
