/*
 * Fetches every pending review from user preferences and, when one belongs to this order number,
 * switches the order detail button text to the give-a-review string.
 */
package order.state

import app.network.NetworkResult
import com.cyrezo.R
import com.cyrezo.ui.order.viewModel.OrdersViewModel
import model.StringResource

class PendingReviewCoroutine(private val viewModel: OrdersViewModel, private val orderNo: String) {
    suspend fun execute() {
        when (val reviews = viewModel.userPrefs.getOrderReviewPendingAll()) {
            is NetworkResult.Success2 -> {
                // Null entries never match.
                reviews.value.data?.firstOrNull { it?.orderNo == orderNo }?.let {
                    viewModel.orderDetailState.buttonText =
                        StringResource(R.string.give_a_review)
                }
            }

            else -> {}
        }
    }


}
