/*
 * Requests the estimated reward points for one order number and amount through safeApiCall and,
 * when the call succeeds with a positive count, stores it as a formatted price string on the order
 * detail state.
 */
package order.state

import app.events.AppUtilsHolder
import app.network.NetworkResult
import app.network.safeApiCall
import app.order.GetEstimatedRewardCoroutine
import com.cyrezo.ui.order.viewModel.OrdersViewModel

class EstimatedRewardCoroutine(
    private val viewModel: OrdersViewModel,
    private val orderNo: String,
    private val amount: Int
) {
    suspend fun execute() {
        when (val estPoints =
            safeApiCall(GetEstimatedRewardCoroutine(viewModel.orderRepository, orderNo, amount))) {
            is NetworkResult.Success2 -> {
                // Null data, zero points or negative points leave the previous string untouched.
                estPoints.value.data?.toInt()?.let { pts ->
                    if (pts > 0) {
                        viewModel.orderDetailState.estimatedRewardAmountString =
                            AppUtilsHolder.utils.formatPriceOrZero(
                                pts, viewModel.context.applicationContext
                            )
                    }
                }
            }

            else -> {}
        }
    }

}
