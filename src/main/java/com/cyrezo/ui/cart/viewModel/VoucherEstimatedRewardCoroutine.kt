/*
 * Fetches the estimated reward for the cart's final price and stores both the amount and a
 * localized sentence in the review order view state. The loader is shown before the call and
 * hidden in both branches. resultEvent is sent after the loader is hidden whether or not the fetch
 * succeeded, so the caller's next step always follows.
 */
package com.cyrezo.ui.cart.viewModel

import app.cart.model.EstimatedRewardCoroutine
import app.cart.model.EstimatedRewardResponse
import app.events.AppUtilsHolder
import app.network.BaseRepository
import app.network.NetworkResult
import com.cyrezo.R

class VoucherEstimatedRewardCoroutine(
    private val viewModel: VoucherViewModel,
    private val resultEvent: VoucherViewModel.VoucherEvent
) {
    /**
     * Runs the estimated reward fetch workflow.
     */
    suspend fun run() {
        viewModel.onEvent(VoucherViewModel.VoucherEvent.ToggleLoader(true))
        val result = BaseRepository.safeApiCall { EstimatedRewardCoroutine(viewModel.voucherRepository, viewModel.cart.cartViewState.finalPrice).call() }
        when (result) {
            is NetworkResult.Success -> {
                val data = result.value as EstimatedRewardResponse
                val saved = data.data?.toInt()
                if (saved != null) {
                    // Only a positive reward is stored; a zero, negative or null value leaves the
                    // previous amount and text as they were.
                    if (saved > 0) {
                        viewModel.cart.reviewOrderViewState.estimatedRewardAmount = saved
                        val formatted = AppUtilsHolder.AppUtils.formatPriceOrZero(
                            saved,
                            viewModel.context.applicationContext
                        )
                        // The formatted price fills the placeholder of the localized string
                        // resource.
                        viewModel.cart.reviewOrderViewState.estimatedRewardAmountString =
                            viewModel.context.resources.getString(
                                R.string.you_will_earn_x_saturdayspoint_from_this_order,
                                formatted
                            )
                    }
                }
                viewModel.onEvent(VoucherViewModel.VoucherEvent.ToggleLoader(false))
                viewModel.onEvent(resultEvent)
            }

            else -> {
                viewModel.onEvent(VoucherViewModel.VoucherEvent.ToggleLoader(false))
                viewModel.onEvent(resultEvent)
            }
        }
    }
}
