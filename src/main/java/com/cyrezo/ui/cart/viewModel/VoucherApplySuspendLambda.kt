/*
 * Applies a voucher chosen from the voucher list to the shared cart state. invoke fetches the
 * detail for voucherCode through safeApiCall. On Success2 it writes the code, percentage and
 * discount into the review order state, recomputes the final price, marks applyState as applied,
 * restyles it and dismisses the screen. On Failure the server's English message, or a generic one,
 * is stored on applyState instead of being shown as a toast; any other result shows a toast. Every
 * branch hides the loader.
 */
package com.cyrezo.ui.cart.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import app.network.BaseRepository
import app.network.NetworkResult
import app.cart.state.VoucherItemState
import app.cart.model.VoucherDetailCall
import app.cart.model.VoucherDetailErrorResponse
import app.cart.model.VoucherDetailResponse

internal class VoucherApplySuspendLambda constructor(
    private val viewModel: VoucherViewModel,
    val voucherCode: String,
    val applyState: VoucherItemState
) {
    /**
     * Gson target type for the error body of a failed voucher lookup.
     */
    class VoucherApplyResponseToken : TypeToken<VoucherDetailErrorResponse>()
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
            // Plain let, not ?.let, so the block also runs when voucherDetails is null; the
            // voucher code and percentage then become null and the price is still recomputed.
            voucherResponse.data?.voucherDetails.let {
                viewModel.cart.reviewOrderViewState.voucher = it?.voucherCode
                viewModel.cart.reviewOrderViewState.voucherPercentage = it?.voucherPercentage
                viewModel.cart.reviewOrderViewState.voucherDiscountedAmount =
                    voucherResponse.data?.voucherDiscountAmount
                // Subtracts from finalPrice2 so that repeated applies never stack, and keeps the
                // credit in use off. For example, 200 minus a discount of 30 gives 170 (150 with a
                // credit of 20), and a null discount leaves 200.
                viewModel.cart.cartViewState.finalPrice =
                    (viewModel.cart.cartViewState.finalPrice2.toInt() - (voucherResponse.data?.voucherDiscountAmount
                        ?: 0) - (if (viewModel.cart.reviewOrderViewState.useReferralCredit == true)
                        viewModel.cart.reviewOrderViewState.finalReferralAmount ?: 0 else 0))
                applyState.appliedInOrder = true
                VoucherViewModel.updateItemStyle(applyState)
            }
            // Dismissal follows every Success2, whether or not the response carried data.
            viewModel.handleCommand(VoucherViewModel.VoucherEvent.DismissEvent)
        } else if (result is NetworkResult.Failure) {
            // Default text, kept when the body cannot be parsed or has no English message.
            var errorMsg1 = "Something went wrong"
            result.errorBody?.let {
                val errorBody = it.charStream().readText()
                var errorResponse: VoucherDetailErrorResponse? = null
                try {
                    val gson = Gson()
                    errorResponse = gson.fromJson(errorBody, VoucherApplyResponseToken().type)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                }
                errorResponse?.message?.en?.let { errorMsg ->
                    errorMsg1 = errorMsg
                }
                // errorMsg is only set when an error body exists; otherwise applyState's message
                // is left unchanged.
                applyState.errorMsg = errorMsg1
            }
            // Clears the view model's button loading flag before the item is restyled.
            viewModel.buttonState.loading = false
            VoucherViewModel.updateItemStyle(applyState)
            viewModel.onEvent(VoucherViewModel.VoucherEvent.ToggleLoader(false))
        } else {
            viewModel.onEvent(VoucherViewModel.VoucherEvent.ToggleLoader(false))
            viewModel.buttonState.loading = false
            viewModel.onEvent(VoucherViewModel.VoucherEvent.ShowToast("Something went wrong"))
        }
    }
}
