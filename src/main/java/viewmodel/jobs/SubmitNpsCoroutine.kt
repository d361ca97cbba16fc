/*
 * Builds an NPS submission from the view model's feedback text, selected rating options, rating
 * and order number, sends it through the repository, and reports the result through onEvent. Every
 * branch hides the loader before anything else is shown. submitted is set to true as soon as the
 * call returns, whatever the result.
 */
package viewmodel.jobs

import app.network.NetworkResult
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.cyrezo.R
import com.cyrezo.ui.home.viewModel.ReviewNpsViewModel
import com.cyrezo.ui.profile.model.response.CommonResponse
import review.model.AnswerItem
import review.model.Selection2
import review.model.SubmitReviewNpsWithOrderNoRequest

/**
 * Body of the coroutine launched by ReviewNpsViewModel.onSubmitClick.
 */
class SubmitNpsCoroutine(
    private val reviewNpsViewModel: ReviewNpsViewModel
) {
    suspend fun invoke() {
        val answer = reviewNpsViewModel.feedbackText
        // A single answer carries both the free text and the selections. first() always finds the
        // one element created here.
        val answers = arrayListOf(AnswerItem().apply { response = answer })

        val selections = arrayListOf<Selection2>()
        reviewNpsViewModel.ratingState.selectedOptions.forEach {
            // Only options with optionSelected set are sent, as label and value pairs. If none is
            // selected, an empty list is sent.
            if (it.optionSelected) {
                selections.add(Selection2(label = it.label, value = it.value))
            }
        }
        answers.first().selection = selections

        val request = SubmitReviewNpsWithOrderNoRequest().apply {
            this.answer = answers
            rating = reviewNpsViewModel.rating
            // When npsData is null, orderNo is set to null.
            orderNo = reviewNpsViewModel.npsData?.orderNo
        }

        val response = reviewNpsViewModel.repository.submitReviewNps(request)
        reviewNpsViewModel.submitted = true
        when (response) {
            is NetworkResult.Success -> {
                reviewNpsViewModel.onEvent(
                    ReviewNpsViewModel.ReviewNpsEvent.ToggleLoader(false)
                )
                // A success with no message shows no toast. A message whose english text is null
                // falls back to the generic error string.
                response.value.message?.let {
                    val message = it.english
                        ?: reviewNpsViewModel.context.resources.getString(R.string.oops_something_went_wrong)
                    reviewNpsViewModel.onEvent(ReviewNpsViewModel.ReviewNpsEvent.ShowToast(message))
                }
                reviewNpsViewModel.onEvent(ReviewNpsViewModel.ReviewNpsEvent.ResetEvent)
            }
            is NetworkResult.Failure -> {
                reviewNpsViewModel.onEvent(
                    ReviewNpsViewModel.ReviewNpsEvent.ToggleLoader(false)
                )
                (response.errorBody?.charStream()?.readText()?.run {
                    // The error body is read as text and parsed into CommonResponse. A
                    // JsonParseException is printed and treated like a missing body, which shows
                    // the generic error string.
                    try { Gson().fromJson(this, CommonResponseType().type) as CommonResponse? }
                    catch (ex: JsonParseException) { ex.printStackTrace(); null }
                })?.let {
                    val message = it.message?.english
                        ?: reviewNpsViewModel.context.resources.getString(R.string.oops_something_went_wrong)
                    reviewNpsViewModel.onEvent(ReviewNpsViewModel.ReviewNpsEvent.ShowToast(message))
                } ?: run {
                    val message =
                        reviewNpsViewModel.context.resources.getString(R.string.oops_something_went_wrong)
                    reviewNpsViewModel.onEvent(ReviewNpsViewModel.ReviewNpsEvent.ShowToast(message))
                }
                reviewNpsViewModel.onEvent(ReviewNpsViewModel.ReviewNpsEvent.ResetEvent)
            }
            else -> {
                // Covers any other NetworkResult variant. Unlike the success and failure branches,
                // it sends no ResetEvent.
                reviewNpsViewModel.onEvent(
                    ReviewNpsViewModel.ReviewNpsEvent.ToggleLoader(false)
                )
                val message =
                    reviewNpsViewModel.context.resources.getString(R.string.oops_something_went_wrong)
                reviewNpsViewModel.onEvent(ReviewNpsViewModel.ReviewNpsEvent.ShowToast(message))
            }
        }
    }
}
