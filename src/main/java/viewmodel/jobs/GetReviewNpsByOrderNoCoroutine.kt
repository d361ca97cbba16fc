/*
 * Asks the view model's repository for the NPS review of one order number and passes the result to
 * handleNpsResponse as it is.
 */
package viewmodel.jobs

import com.cyrezo.ui.home.viewModel.HomeViewModel

/**
 * Body of the coroutine launched by HomeViewModel.getReviewNpsByOrderNo.
 */
class GetReviewNpsByOrderNoCoroutine(
    private val viewModel: HomeViewModel,
    private val orderNo: String
) {
    suspend fun invoke() {
        val response = viewModel.repository.getReviewNpsByOrderNo(orderNo)
        viewModel.handleNpsResponse(response)
    }
}
