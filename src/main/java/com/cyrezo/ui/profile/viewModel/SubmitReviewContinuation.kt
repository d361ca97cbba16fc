/*
 * Sends a rating and review, either a new one or an edit of an existing one, after a one-second
 * delay, and reports the outcome to MyReviewViewModel as events. A null or empty reviewID picks
 * the create call, and any other value picks the edit call. Success emits
 * OnSubmitReviewResponse(true), SubmitCompleted and a toast in that order. Failures emit
 * OnSubmitReviewResponse(false), with a toast except when a Failure carries no error body.
 */
package com.cyrezo.ui.profile.viewModel

import app.network.NetworkResult
import app.network.product.RatingAndReviewSubmitResponse
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.delay
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * All multipart fields arrive already wrapped as RequestBody values, and only reviewID is
 * converted here.
 */
internal class SubmitReviewContinuation(
    private val reviewID: String?,
    private val viewModel: MyReviewViewModel,
    private val rating: RequestBody,
    private val title: RequestBody,
    private val comment: RequestBody,
    private val isVisited: RequestBody,
    private val image: ArrayList<MultipartBody.Part>,
    private val orderIdAndSubItemId: RequestBody,
    private val productId: RequestBody,
) {
    suspend fun run() {
        delay(1000)
        // For example, a reviewID of "" or null submits with productId. A reviewID of "r1" is sent
        // as a text/plain body to the edit call, which takes no productId.
        val result = if (reviewID.isNullOrEmpty()) {
            viewModel.repository.submitReviewAndRating(
                rating,
                title,
                comment,
                isVisited,
                image,
                productId,
                orderIdAndSubItemId
            )
        } else
            viewModel.repository.submitReviewAndRatingWithDate(
                rating,
                title,
                comment,
                isVisited,
                reviewID.toRequestBody("text/plain".toMediaType()),
                image,
                orderIdAndSubItemId
            )
        when (result) {
            is NetworkResult.Success -> {
                viewModel.onEvent(MyReviewViewModel.UiEvent.OnSubmitReviewResponse(true))
                viewModel.onEvent(MyReviewViewModel.UiEvent.SubmitCompleted)
                // The toast text depends on the same reviewID test that chose the call.
                if (!reviewID.isNullOrEmpty()) {
                    viewModel.onEvent(MyReviewViewModel.UiEvent.ShowToast("Review Edited"))
                } else {
                    viewModel.onEvent(MyReviewViewModel.UiEvent.ShowToast("Review Submitted"))
                }
            }

            is NetworkResult.Failure -> {
                val res: RatingAndReviewSubmitResponse?
                var message = "Something went wrong"
                // A toast is shown only when an error body exists. Its text is the parsed
                // message.english, or the generic text if parsing fails or that field is null.
                if (result.errorBody != null) {
                    val responseBody = result.errorBody
                    if (responseBody != null) {
                        val jsonResponse = responseBody.charStream().readText()
                        try {
                            res = Gson().fromJson(
                                jsonResponse,
                                object : TypeToken<RatingAndReviewSubmitResponse>() {}.type
                            )
                            res?.let {
                                if (it.message?.english != null)
                                    message = it.message?.english.toString()
                            }
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                        }
                        viewModel.onEvent(MyReviewViewModel.UiEvent.ShowToast(message))
                    }
                }
                viewModel.onEvent(MyReviewViewModel.UiEvent.OnSubmitReviewResponse(false))
            }

            else -> {
                // Results that are neither Success nor Failure still end the submission with false
                // and a generic toast.
                viewModel.onEvent(MyReviewViewModel.UiEvent.OnSubmitReviewResponse(false))
                viewModel.onEvent(MyReviewViewModel.UiEvent.ShowToast("Something went wrong"))
            }
        }
    }
}
