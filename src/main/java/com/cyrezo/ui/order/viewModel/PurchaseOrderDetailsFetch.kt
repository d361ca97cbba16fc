/*
 * Loads one purchase order's details, stores them in orderDetailState and applies the status. It
 * then launches two independent jobs in viewModelScope: the estimated reward when a payment amount
 * is known, and pending reviews when the order number is non-empty. Those jobs are not awaited, so
 * the loader turns off before they finish.
 */
package com.cyrezo.ui.order.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.network.NetworkResult
import app.order.GetOrderDetailCoroutine
import order.state.EstimatedRewardCoroutine
import order.state.PendingReviewCoroutine

class PurchaseOrderDetailsFetch(
    private val viewModel: OrdersViewModel,
    private val orderNo: String
) {
    suspend fun fetch() {
        when (val result = viewModel.orderRepository.safeApiCall(GetOrderDetailCoroutine(viewModel.orderRepository, orderNo))) {
            is NetworkResult.Success -> {
                result.value.data?.let { data ->
                    viewModel.orderDetailState.orderDetailData2 = data
                    // The status is applied only after the new data is stored, and paymentAmount
                    // is read from the state after that.
                    viewModel.applyOrderDetailStatus()
                    viewModel.orderDetailState.paymentAmount?.let { amount ->
                        viewModel.viewModelScope.launch {
                            EstimatedRewardCoroutine(
                                viewModel,
                                orderNo,
                                amount
                            ).execute()
                        }
                    }
                    // An empty order number skips the review lookup.
                    if(orderNo.isNotEmpty()){
                        viewModel.viewModelScope.launch {
                            PendingReviewCoroutine(
                                viewModel,
                                orderNo
                            ).execute()
                        }
                    }

                }
                // This runs whether or not data was present.
                viewModel.onEvent(OrdersViewModel.OrderEvent.ToggleLoaderEvent(false))
            }

            is NetworkResult.Failure -> {
                viewModel.onEvent(OrdersViewModel.OrderEvent.ToggleLoaderEvent(false))
            }

            else -> {
                viewModel.onEvent(OrdersViewModel.OrderEvent.ToggleLoaderEvent(false))
            }


        }
    }
}
