/*
 * Asks the view model's repository for the NPS review of one user id and passes the result to
 * handleNpsResponse as it is.
 */
package viewmodel.jobs

import com.cyrezo.ui.home.viewModel.HomeViewModel

/**
 * Body of the coroutine launched by HomeViewModel.getReviewNpsByUserId.
 */
class GetReviewNpsByUserIdCoroutine(
    private val viewModel: HomeViewModel,
    private val userId: String
) {
    suspend fun invoke() {
        val response = viewModel.repository.getReviewNpsByUserId(userId)
        viewModel.handleNpsResponse(response)
    }
}
