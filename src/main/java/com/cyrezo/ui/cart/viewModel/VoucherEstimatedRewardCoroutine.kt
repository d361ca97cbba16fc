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
        // The loader is shown before the call. Every result branch hides it again.
        viewModel.sendEvent(VoucherViewModel.VoucherEvent.ToggleLoader(true))
        val result = BaseRepository.safeApiCall { EstimatedRewardCoroutine(viewModel.voucherRepository, viewModel.cart.cartViewState.getCartCount()).call() }
        when (result) {
            is NetworkResult.Success -> {
                val data = result.value as EstimatedRewardResponse
                val saved = data.data?.toInt()
                if (saved != null) {
                    // A missing reward, or one of zero or less, leaves the saved points and earn
                    // message as they were.
                    if (saved > 0) {
                        viewModel.cart.reviewOrderViewState.setSavedPoints(saved)
                        // The formatted amount fills the placeholder in the earn-message string
                        // resource.
                        val formatted = AppUtilsHolder.AppUtils.formatPriceOrZero(
                            saved,
                            viewModel.context.applicationContext
                        )
                        viewModel.cart.reviewOrderViewState.setEarnMessage(
                            viewModel.context.resources.getString(
                                R.string.you_will_earn_x_saturdayspoint_from_this_order,
                                formatted
                            )
                        )
                    }
                }
                // The loader is hidden before resultEvent is forwarded. Success and failure both
                // do this, so the caller's event always arrives.
                viewModel.sendEvent(VoucherViewModel.VoucherEvent.ToggleLoader(false))
                viewModel.sendEvent(resultEvent)
            }

            else -> {
                viewModel.sendEvent(VoucherViewModel.VoucherEvent.ToggleLoader(false))
                viewModel.sendEvent(resultEvent)
            }
        }
    }
}
