/*
 * Requests the estimated reward for the cart's finalPrice through safeApiCall and turns a positive
 * amount into the localized earnings message on the review order view state. The amount is
 * formatted with formatPriceOrZero before it is placed into the string resource. Failed calls,
 * null data and amounts of zero or less change nothing.
 */
package app.cart.background

import app.cart.model.GetEstimatedRewardContinuation
import app.events.AppUtilsHolder
import app.network.NetworkResult
import com.cyrezo.R
import com.cyrezo.ui.cart.viewModel.ReviewOrderViewModel

class EstimatedRewardCoroutine(private val viewModel: ReviewOrderViewModel) {
    suspend operator fun invoke() {
        when (val apiResult = viewModel.repository.safeApiCall(
            coroutine = GetEstimatedRewardContinuation(
                repository = viewModel.repository,
                amount = viewModel.cartViewState.finalPrice)
        )) {
            is NetworkResult.Success2 -> {
                val response = apiResult.data
                response.data?.let { amount ->
                    if (amount.toInt() > 0) {
                        viewModel.reviewOrderViewState.estimatedRewardAmount = 0
                        viewModel.reviewOrderViewState.estimatedRewardAmountString =
                            viewModel.context.resources.getString(
                                R.string.you_will_earn_x_saturdayspoint_from_this_order,
                                AppUtilsHolder.utils.formatPriceOrZero( (amount.toInt()) , (viewModel.context.applicationContext))
                            )
                    }
                }

            }
            else -> {

            }
        }

    }

}
