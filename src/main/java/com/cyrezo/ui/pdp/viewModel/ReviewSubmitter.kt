/*
 * Submits a rating and review as multipart parts through the cart repository, then patches the
 * view model's in-memory review list to match the outcome. submit() waits one second before
 * choosing the plain or the text-carrying submit call. On success it fills in the placeholder
 * review from the response data. On any other result it may show an error toast, then removes the
 * selected review. Both paths reset uploadStatus and reassign reviewState.reviews.
 */
package com.cyrezo.ui.pdp.viewModel

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.pdp.viewModel.ProductDetailViewModel.ViewEvent
import kotlinx.coroutines.delay
import model.DateValue
import app.network.NetworkResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.model.pdp.ReviewViewState
import app.model.pdp.UploadStatus
import app.network.product.RatingAndReviewSubmitResponse
import app.ui.maskPrefix
import app.events.AppUtilsHolder

class ReviewSubmitter(
    private val text: String?,
    private val viewModel: ProductDetailViewModel,
    private val part1: RequestBody,
    private val part2: RequestBody,
    private val part3: RequestBody,
    private val part4: RequestBody,
    private val imageParts: ArrayList<MultipartBody.Part>,
    private val part6: RequestBody,
    private val part5: RequestBody,
    private val images: ArrayList<String>
) {
    suspend fun submit() {

        delay(1000L)

        // A null or empty text uses the call without a text part. Otherwise the text is sent as a
        // text/plain RequestBody.
        val submitResponse = if (text.isNullOrEmpty()) {
            viewModel.cartRepository.submitReviewAndRating(
                part1,
                part2,
                part3,
                part4,
                imageParts,
                part5,
                part6
            )
        } else {
            viewModel.cartRepository.submitReviewAndRatingWithDate(
                part1,
                part2,
                part3,
                part4,
                text.toRequestBody(
                    "text/plain".toMediaTypeOrNull()
                ),
                imageParts,
                part6
            )
        }

        when (submitResponse) {
            is NetworkResult.Success -> {
                viewModel.reviewState.uploadStatus = UploadStatus.UPLOADED

                // The stored name is read once, and each updated review gets it masked by
                // maskPrefix when the response marks the review anonymous.
                val name = AppUtilsHolder.getStringPref(viewModel.context, "name")

                val reviews = viewModel.reviewState.reviews
                // Only the placeholder entry with id "-1", or an entry already carrying the
                // returned itemId, is overwritten. Other reviews change only in alpha.
                reviews?.let { list ->
                    submitResponse.value.data?.let { responseData ->
                        list.forEach { review ->

                            if (review.id == "-1" || review.id == responseData.itemId) {
                                review.id = responseData.itemId
                                review.review = responseData.comment
                                review.uploader = responseData
                                review.userImages = images
                                review.anonymous = responseData.anonymous
                                review.orderItemId = responseData.orderItemId
                                review.date = DateValue(
                                    responseData.updatedAt ?: "",
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                )
                                review.userName = if (responseData.anonymous == true) {
                                    name?.maskPrefix()
                                } else name
                            }

                            // Every review gets full alpha, and the loop pauses two seconds per
                            // review before setting uploadStatus to NA. With three reviews, the
                            // status settles after about six seconds.
                            review.alphaForUploading = 1f
                            delay(2_000L)

                            viewModel.reviewState.uploadStatus = UploadStatus.NA
                        }
                    }
                }

                // The property is first set to a different, empty list, then set back to the same
                // list object that was mutated in place.
                viewModel.reviewState.reviews = arrayListOf()
                viewModel.reviewState.reviews = reviews
            }

            else -> {
                if (submitResponse is NetworkResult.Failure) {
                    // A toast is sent only for a Failure that carries an error body. Other
                    // non-success results skip it.
                    submitResponse.errorBody?.charStream()?.let { reader ->
                        val json = reader.readText()
                        // A body that does not parse as RatingAndReviewSubmitResponse is logged
                        // and becomes null, which leads to the fallback message.
                        val error = try {
                            Gson().fromJson<RatingAndReviewSubmitResponse>(
                                json,
                                object : TypeToken<RatingAndReviewSubmitResponse>() {}.type
                            )
                        } catch (exception: JsonParseException) {
                            exception.printStackTrace()
                            null
                        }

                        val message = error?.message?.english ?: "Something went wrong"

                        this@ReviewSubmitter.viewModel.sendEvent(
                            ViewEvent.ShowToast(message)
                        )
                    }
                }

                var updatedReviews: ArrayList<ReviewViewState>? = null
                this@ReviewSubmitter.viewModel.reviewState.uploadStatus = UploadStatus.NA
                this@ReviewSubmitter.viewModel.reviewState.reviews?.let { list ->
                    updatedReviews = arrayListOf()
                    list.forEach { review ->
                        updatedReviews?.let {
                            // A review is dropped only when its review, rating and userName all
                            // equal those of selectedReview. If selectedReview is null, its fields
                            // compare as null, so only reviews with all three fields null are
                            // dropped.
                            val filteredReview = this@ReviewSubmitter.viewModel.selectedReview
                            var matches = true

                            if (filteredReview?.review != review.review ||
                                filteredReview?.rating != review.rating ||
                                filteredReview?.userName != review.userName
                            ) {
                                matches = false
                            }

                            // Keep every review except the selected one
                            if (!matches) it.add(review)
                        }
                    }
                }

                // If reviews was null, updatedReviews stays null, and reviews ends as an empty
                // list rather than null.
                this@ReviewSubmitter.viewModel.reviewState.reviews = arrayListOf()
                updatedReviews?.let {
                    this@ReviewSubmitter.viewModel.reviewState.reviews = arrayListOf(
                        elements = it.toTypedArray()
                    )
                }
            }
        }
    }
}
