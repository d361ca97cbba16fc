/*
 * Applies the voucher of an OfferItemState to the shared cart state. invoke looks up voucherCode
 * through safeApiCall. On Success2 it stores the voucher code, percentage and discount on the
 * review order state, recomputes the final price, marks useNowState as applied, refreshes the
 * button style and dismisses the screen. A Failure puts the server's English message, or a generic
 * one, on useNowState; any other result shows a toast. Loading is cleared on useNowState itself,
 * not on the view model's button state.
 */
package com.cyrezo.ui.cart.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.network.BaseRepository
import app.network.NetworkResult
import app.cart.state.OfferItemState
import app.cart.model.VoucherDetailCall
import app.cart.model.VoucherDetailErrorResponse
import app.cart.model.VoucherDetailResponse

internal class VoucherUseNowSuspendLambda constructor(
    private val viewModel: VoucherViewModel,
    val voucherCode: String,
    val useNowState: OfferItemState
) {
    /**
     * Gson target type for the error body of a failed voucher lookup.
     */
    class VoucherUseNowResponseToken : TypeToken<VoucherDetailErrorResponse>()

    suspend operator fun invoke() {
        val result = BaseRepository.safeApiCall(
            coroutine = VoucherDetailCall(
                voucherRepository = viewModel.voucherRepository,
                voucherCode = voucherCode
            )
        )
        if (result is NetworkResult.Success2) {
            viewModel.onEvent(VoucherViewModel.VoucherEvent.ToggleLoader(false))
            val voucherResponse = result.value as VoucherDetailResponse
            // With plain let the block also runs when voucherDetails is null, leaving voucher and
            // voucherPercentage null while the price is still recomputed.
            voucherResponse.data?.voucherDetails.let {
                viewModel.cart.reviewOrderViewState.voucher = it?.voucherCode
                viewModel.cart.reviewOrderViewState.voucherPercentage = it?.voucherPercentage
                viewModel.cart.reviewOrderViewState.voucherDiscountedAmount =
                    voucherResponse.data?.voucherDiscountAmount
                // The discount is taken from finalPrice2, not finalPrice, so applying again never
                // stacks; the credit in use stays off. For example, 100 minus 15 gives 85 each
                // time (75 with a credit of 10), and a null discount leaves 100.
                viewModel.cart.cartViewState.finalPrice =
                    (viewModel.cart.cartViewState.finalPrice2.toInt() - (voucherResponse.data?.voucherDiscountAmount
                        ?: 0) - (if (viewModel.cart.reviewOrderViewState.useReferralCredit == true)
                        viewModel.cart.reviewOrderViewState.finalReferralAmount ?: 0 else 0))
                useNowState.appliedInOrder = true
                viewModel.updateButtonStyle()
            }
            // Dismisses after any Success2, whether or not the response carried data.
            viewModel.handleCommand(VoucherViewModel.VoucherEvent.DismissEvent)
        } else if (result is NetworkResult.Failure) {
            var errorMsg1 = "Something went wrong"
            result.errorBody?.let {
                val errorBody = it.charStream().readText()
                var errorResponse: VoucherDetailErrorResponse? = null
                try {
                    val gson = Gson()
                    errorResponse = gson.fromJson(errorBody, VoucherUseNowResponseToken().type)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
                // The default is replaced only by a non-null English message from a parsed body.
                errorResponse?.message?.en?.let { errorMsg ->
                    errorMsg1 = errorMsg
                }
                // Left unchanged when the failure had no error body.
                useNowState.errorMsg = errorMsg1
            }
            useNowState.loading = false
            viewModel.updateButtonStyle()
            viewModel.onEvent(VoucherViewModel.VoucherEvent.ToggleLoader(false))
        } else {
            viewModel.onEvent(VoucherViewModel.VoucherEvent.ToggleLoader(false))
            // Unlike the Failure branch, this path clears loading without calling
            // updateButtonStyle.
            useNowState.loading = false
            viewModel.onEvent(VoucherViewModel.VoucherEvent.ShowToast("Something went wrong"))
        }
    }

}
