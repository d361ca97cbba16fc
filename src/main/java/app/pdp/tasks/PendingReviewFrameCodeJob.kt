/*
 * Decides whether the product with the given frame code can be reviewed and rated. It scans every
 * pending order review from the cart repository and writes the outcome into viewModel.reviewState.
 */
package app.pdp.tasks

import app.network.NetworkResult
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel

internal object PendingReviewFrameCodeJob {
 suspend operator fun invoke(viewModel: ProductDetailViewModel, frameCode: String) {
                val result = viewModel.cartRepository.getOrderReviewPendingAll()
                when (result) {
                    is NetworkResult.Success -> {
                        // Null data leaves reviewState as it was. Otherwise the first item whose
                        // frame code equals frameCode is taken, and null items or items without a
                        // frame never match.
                        result.value.data?.let { list ->
                            val matchedOrder = list.firstOrNull { item ->
                                item?.frame?.frameCode == frameCode
                            }
                            if (matchedOrder != null) {
                                val orderItemId = matchedOrder.orderItemId
                                // The matched order's orderItemId goes into reviewText, and review
                                // and rating are then enabled together.
                                viewModel.reviewState.reviewText = orderItemId
                                viewModel.reviewState.canReview = true
                                viewModel.reviewState.canRate = true
                            } else {
                                viewModel.reviewState.canReview = false
                                viewModel.reviewState.canRate = false
                            }
                        }
                    }

                    is NetworkResult.Failure -> {
                        // A failed call disables both review and rating, as does any other result
                        // in the branch below.
                        viewModel.reviewState.canReview = false
                        viewModel.reviewState.canRate = false
                    }

                    else -> {
                        viewModel.reviewState.canReview = false
                        viewModel.reviewState.canRate = false
                    }
                }
    }
}
